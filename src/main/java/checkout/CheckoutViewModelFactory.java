package checkout;

import android.app.Application;

import com.app.belmevex.screens.main.checkout.CheckoutViewModel;

/**
 * Builds CheckoutViewModel from its repository and the application.
 */
public final class CheckoutViewModelFactory {
    public static CheckoutViewModel create(CheckoutRepository repository, Application application) {
        return new CheckoutViewModel(repository, application);
    }
}
