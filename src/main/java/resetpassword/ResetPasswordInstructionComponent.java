package resetpassword;

import com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionActivity;

/**
 * Injects ResetPasswordInstructionActivity; implemented by the app's generated component (Hilt's ResetPasswordInstructionActivity_GeneratedInjector).
 */
public interface ResetPasswordInstructionComponent {
    void inject(ResetPasswordInstructionActivity resetPasswordInstructionActivity);
}
