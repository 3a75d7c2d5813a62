/*
 * Creates a fresh OTPVerificationViewModel from the given repository and application every time it
 * is called. It holds no state and caches nothing.
 */
package otpverification;

import android.app.Application;

import com.app.belmevex.screens.authentication.otpverification.OTPVerificationViewModel;

import repository.OTPVerificationRepository;

/**
 * Builds OTPVerificationViewModel from its repository and the application.
 */
public final class OTPVerificationViewModelFactory {
    public static OTPVerificationViewModel create(OTPVerificationRepository repository, Application application) {
        return new OTPVerificationViewModel(repository, application);
    }
}
