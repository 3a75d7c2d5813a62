package signup;

import android.app.Application;

import com.app.belmevex.screens.authentication.signup.SignUpViewModel;

import repository.SignUpRepository;

/**
 * Builds SignUpViewModel from its repository and the application.
 */
public final class SignUpViewModelFactory {
    public static SignUpViewModel create(SignUpRepository repository, Application application) {
        return new SignUpViewModel(repository, application);
    }
}
