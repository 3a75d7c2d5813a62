package signin;

import com.app.belmevex.screens.authentication.signin.SignInActivity;

/**
 * Injects SignInActivity; implemented by the app's generated component (Hilt's SignInActivity_GeneratedInjector).
 */
public interface SignInComponent {
    void inject(SignInActivity signInActivity);
}
