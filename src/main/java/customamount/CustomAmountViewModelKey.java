package customamount;

/**
 * The view model map key of CustomAmountViewModel: its class name.
 */
public final class CustomAmountViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.main.checkout.customamount.CustomAmountViewModel";
    }
}
