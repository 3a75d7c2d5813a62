/*
 * Stateless static factory: each create call returns a new view model and caches nothing, so
 * keeping one instance per screen is left to the caller.
 */
package accountdetails;

import android.app.Application;

import com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel;

import repository.AccountDetailsRepository;

/**
 * Builds AccountDetailsViewModel from its repository and the application.
 */
public final class AccountDetailsViewModelFactory {
    public static AccountDetailsViewModel create(AccountDetailsRepository repository, Application application) {
        return new AccountDetailsViewModel(repository, application);
    }
}
