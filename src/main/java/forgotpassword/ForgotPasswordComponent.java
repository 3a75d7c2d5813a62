package forgotpassword;

import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordActivity;

/**
 * Injects ForgotPasswordActivity; implemented by the app's generated component (Hilt's ForgotPasswordActivity_GeneratedInjector).
 */
public interface ForgotPasswordComponent {
    void inject(ForgotPasswordActivity forgotPasswordActivity);
}
