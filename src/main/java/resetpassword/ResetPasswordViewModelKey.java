package resetpassword;

/**
 * The view model map key of ResetPasswordInstructionViewModel: its class name.
 */
public final class ResetPasswordViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionViewModel";
    }
}
