/*
 * A stateless static factory. Each call constructs a new view model, with no caching or reuse
 * between calls.
 */
package resetpassword;

import android.app.Application;

import com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionViewModel;

import repository.SpeedServicesRepository;

/**
 * Builds ResetPasswordInstructionViewModel from its repository and the application.
 */
public final class ResetPasswordViewModelFactory {
    /**
     * The arguments pass straight to the constructor without checks.
     */
    public static ResetPasswordInstructionViewModel create(SpeedServicesRepository repository, Application application) {
        return new ResetPasswordInstructionViewModel(repository, application);
    }
}
