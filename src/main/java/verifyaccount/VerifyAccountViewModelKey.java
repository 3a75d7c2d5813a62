package verifyaccount;

/**
 * The view model map key of VerifyAccountInstructionViewModel: its class name.
 */
public final class VerifyAccountViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionViewModel";
    }
}
