package paymentsinjection;

import com.app.belmevex.screens.main.balance.payments.PaymentsActivity;

/**
 * Injects PaymentsActivity; implemented by the app's generated component (Hilt's PaymentsActivity_GeneratedInjector).
 */
public interface PaymentsActivityComponent {
    void injectPaymentsActivity(PaymentsActivity paymentsActivity);
}
