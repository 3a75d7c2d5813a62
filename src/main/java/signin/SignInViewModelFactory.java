package signin;

import android.app.Application;

import com.app.belmevex.screens.authentication.signin.SignInViewModel;

import repository.SignInRepository;

/**
 * Builds SignInViewModel from its repository and the application.
 */
public final class SignInViewModelFactory {
    public static SignInViewModel create(SignInRepository repository, Application application) {
        return new SignInViewModel(repository, application);
    }
}
