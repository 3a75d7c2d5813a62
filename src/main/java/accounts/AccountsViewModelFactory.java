/*
 * Holds no state; each create call yields a distinct AccountsViewModel bound to the given
 * repository and application, with nothing cached.
 */
package accounts;

import android.app.Application;

import com.app.belmevex.screens.accounts.AccountsViewModel;

import repository.AccountsRepository;

/**
 * Builds AccountsViewModel from its repository and the application.
 */
public final class AccountsViewModelFactory {
    public static AccountsViewModel create(AccountsRepository repository, Application application) {
        return new AccountsViewModel(repository, application);
    }
}
