package payments;

import android.app.Application;

import com.app.belmevex.screens.main.balance.payments.PaymentsViewModel;

/**
 * Builds PaymentsViewModel from its repository and the application.
 */
public final class PaymentsViewModelFactory {
    public static PaymentsViewModel create(PaymentsRepository repository, Application application) {
        return new PaymentsViewModel(repository, application);
    }
}
