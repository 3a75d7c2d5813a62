package transactionsinjection;

import com.app.belmevex.screens.main.more.transactions.TransactionsActivity;

/**
 * Injects TransactionsActivity; implemented by the app's generated component (Hilt's TransactionsActivity_GeneratedInjector).
 */
public interface TransactionsActivityComponent {
    void injectTransactionsActivity(TransactionsActivity transactionsActivity);
}
