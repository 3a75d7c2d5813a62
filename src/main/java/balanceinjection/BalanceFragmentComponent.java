package balanceinjection;

import com.app.belmevex.screens.main.balance.BalanceFragment;

/**
 * Injects BalanceFragment; implemented by the app's generated component (Hilt's BalanceFragment_GeneratedInjector).
 */
public interface BalanceFragmentComponent {
    void injectBalanceFragment(BalanceFragment balanceFragment);
}
