package otpverification;

/**
 * The view model map key of OTPVerificationViewModel: its class name.
 */
public final class OTPVerificationViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.authentication.otpverification.OTPVerificationViewModel";
    }
}
