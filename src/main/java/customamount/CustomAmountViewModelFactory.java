/*
 * Creates a new CustomAmountViewModel on each call from the repository and application given. It
 * holds no state and caches nothing.
 */
package customamount;

import android.app.Application;

import com.app.belmevex.screens.main.checkout.customamount.CustomAmountViewModel;

import repository.CustomAmountRepository;

/**
 * Builds CustomAmountViewModel from its repository and the application.
 */
public final class CustomAmountViewModelFactory {
    public static CustomAmountViewModel create(CustomAmountRepository repository, Application application) {
        return new CustomAmountViewModel(repository, application);
    }
}
