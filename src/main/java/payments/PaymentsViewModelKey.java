package payments;

/**
 * The view model map key of PaymentsViewModel: its class name.
 */
public final class PaymentsViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.main.balance.payments.PaymentsViewModel";
    }
}
