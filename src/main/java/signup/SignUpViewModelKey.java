package signup;

/**
 * The view model map key of SignUpViewModel: its class name.
 */
public final class SignUpViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.authentication.signup.SignUpViewModel";
    }
}
