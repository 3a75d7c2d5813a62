package addaccount;

import com.app.belmevex.screens.accounts.addaccount.AddAccountActivity;

/**
 * Injects AddAccountActivity; implemented by the app's generated component (Hilt's AddAccountActivity_GeneratedInjector).
 */
public interface AddAccountComponent {
    void inject(AddAccountActivity addAccountActivity);
}
