package transactions;

/**
 * The view model map key of TransactionsViewModel: its class name.
 */
public final class TransactionsViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.main.more.transactions.TransactionsViewModel";
    }
}
