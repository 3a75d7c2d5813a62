package checkout;

/**
 * The view model map key of CheckoutViewModel: its class name.
 */
public final class CheckoutViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.main.checkout.CheckoutViewModel";
    }
}
