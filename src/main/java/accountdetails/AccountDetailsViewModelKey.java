package accountdetails;

/**
 * The view model map key of AccountDetailsViewModel: its class name.
 */
public final class AccountDetailsViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel";
    }
}
