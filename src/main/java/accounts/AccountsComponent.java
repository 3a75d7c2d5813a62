package accounts;

import com.app.belmevex.screens.accounts.AccountsActivity;

/**
 * Injects AccountsActivity; implemented by the app's generated component (Hilt's AccountsActivity_GeneratedInjector).
 */
public interface AccountsComponent {
    void inject(AccountsActivity accountsActivity);
}
