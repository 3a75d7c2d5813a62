/*
 * Returns a fresh ForgotPasswordViewModel for each call, built from the given repository and
 * application. Nothing is cached or shared here.
 */
package forgotpassword;

import android.app.Application;

import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordViewModel;

import repository.ForgotPasswordRepository;

/**
 * Builds ForgotPasswordViewModel from its repository and the application.
 */
public final class ForgotPasswordViewModelFactory {
    public static ForgotPasswordViewModel create(ForgotPasswordRepository repository, Application application) {
        return new ForgotPasswordViewModel(repository, application);
    }
}
