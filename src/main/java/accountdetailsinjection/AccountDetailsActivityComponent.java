package accountdetailsinjection;

import com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsActivity;

/**
 * Injects AccountDetailsActivity; implemented by the app's generated component (Hilt's AccountDetailsActivity_GeneratedInjector).
 */
public interface AccountDetailsActivityComponent {
    void injectAccountDetailsActivity(AccountDetailsActivity accountDetailsActivity);
}
