package balance;

import android.app.Application;

import com.app.belmevex.screens.main.balance.BalanceViewModel;

import repository.BalanceRepository;

/**
 * Builds BalanceViewModel from its repository and the application.
 */
public final class BalanceViewModelFactory {
    public static BalanceViewModel create(BalanceRepository repository, Application application) {
        return new BalanceViewModel(repository, application);
    }
}
