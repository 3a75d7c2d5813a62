package addaccount;

/**
 * The view model map key of AddAccountViewModel: its class name.
 */
public final class AddAccountViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.accounts.addaccount.AddAccountViewModel";
    }
}
