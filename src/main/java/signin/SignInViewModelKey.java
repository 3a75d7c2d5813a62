package signin;

/**
 * The view model map key of SignInViewModel: its class name.
 */
public final class SignInViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.authentication.signin.SignInViewModel";
    }
}
