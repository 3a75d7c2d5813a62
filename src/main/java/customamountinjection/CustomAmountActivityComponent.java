package customamountinjection;

import com.app.belmevex.screens.main.checkout.customamount.CustomAmountActivity;

/**
 * Injects CustomAmountActivity; implemented by the app's generated component (Hilt's CustomAmountActivity_GeneratedInjector).
 */
public interface CustomAmountActivityComponent {
    void injectCustomAmountActivity(CustomAmountActivity customAmountActivity);
}
