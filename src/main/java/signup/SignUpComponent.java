package signup;

import com.app.belmevex.screens.authentication.signup.SignUpActivity;

/**
 * Injects SignUpActivity; implemented by the app's generated component (Hilt's SignUpActivity_GeneratedInjector).
 */
public interface SignUpComponent {
    void inject(SignUpActivity signUpActivity);
}
