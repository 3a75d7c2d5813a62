/*
 * Static factory with no fields: every create call makes a new AddAccountViewModel from the given
 * repository and application, and nothing is reused.
 */
package addaccount;

import android.app.Application;

import com.app.belmevex.screens.accounts.addaccount.AddAccountViewModel;

import repository.AddAccountRepository;

/**
 * Builds AddAccountViewModel from its repository and the application.
 */
public final class AddAccountViewModelFactory {
    public static AddAccountViewModel create(AddAccountRepository repository, Application application) {
        return new AddAccountViewModel(repository, application);
    }
}
