package accounts;

/**
 * The view model map key of AccountsViewModel: its class name.
 */
public final class AccountsViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.accounts.AccountsViewModel";
    }
}
