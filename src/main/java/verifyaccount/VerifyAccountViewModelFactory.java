/*
 * Holds no state. Each call constructs a separate view model, and the factory keeps no reference
 * to it.
 */
package verifyaccount;

import android.app.Application;

import com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionViewModel;

import repository.VerifyAccountInstructionRepository;

/**
 * Builds VerifyAccountInstructionViewModel from its repository and the application.
 */
public final class VerifyAccountViewModelFactory {
    /**
     * The repository and application pass through as given, without checks.
     */
    public static VerifyAccountInstructionViewModel create(VerifyAccountInstructionRepository repository, Application application) {
        return new VerifyAccountInstructionViewModel(repository, application);
    }
}
