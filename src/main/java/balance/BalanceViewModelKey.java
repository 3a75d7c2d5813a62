package balance;

/**
 * The view model map key of BalanceViewModel: its class name.
 */
public final class BalanceViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.main.balance.BalanceViewModel";
    }
}
