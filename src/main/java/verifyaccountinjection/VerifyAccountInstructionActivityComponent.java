package verifyaccountinjection;

import com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionActivity;

/**
 * Injects VerifyAccountInstructionActivity; implemented by the app's generated component (Hilt's VerifyAccountInstructionActivity_GeneratedInjector).
 */
public interface VerifyAccountInstructionActivityComponent {
    void injectVerifyAccountInstructionActivity(VerifyAccountInstructionActivity verifyAccountInstructionActivity);
}
