package forgotpassword;

/**
 * The view model map key of ForgotPasswordViewModel: its class name.
 */
public final class ForgotPasswordViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordViewModel";
    }
}
