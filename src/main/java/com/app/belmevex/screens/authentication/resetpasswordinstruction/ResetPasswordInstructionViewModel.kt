/*
 * Passes its repository and application straight to BaseViewModel and adds nothing else; the
 * activity uses it for message and loading observers.
 */
package com.app.belmevex.screens.authentication.resetpasswordinstruction

import android.app.Application
import com.app.belmevex.base.BaseViewModel
import repository.SpeedServicesRepository

class ResetPasswordInstructionViewModel(
	resetPasswordInstructionRepository: SpeedServicesRepository,
	application: Application
) : BaseViewModel(resetPasswordInstructionRepository, application) {
}
