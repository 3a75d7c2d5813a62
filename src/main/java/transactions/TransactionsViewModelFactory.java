/*
 * Each call builds a new view model from the repository and application it is given, and no
 * instance is kept.
 */
package transactions;

import android.app.Application;

import com.app.belmevex.screens.main.more.transactions.TransactionsViewModel;

import repository.TransactionsRepository;

/**
 * Builds TransactionsViewModel from its repository and the application.
 */
public final class TransactionsViewModelFactory {
    /**
     * No checks here.
     */
    public static TransactionsViewModel create(TransactionsRepository repository, Application application) {
        return new TransactionsViewModel(repository, application);
    }
}
