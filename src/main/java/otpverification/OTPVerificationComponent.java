package otpverification;

import com.app.belmevex.screens.authentication.otpverification.OTPVerificationActivity;

/**
 * Injects OTPVerificationActivity; implemented by the app's generated component (Hilt's OTPVerificationActivity_GeneratedInjector).
 */
public interface OTPVerificationComponent {
    void inject(OTPVerificationActivity oTPVerificationActivity);
}
