/*
 * Wraps the request to resend the sign-up verification email in a cold Flow. The flow runs that
 * request through the inherited safeApiCall on the IO dispatcher.
 */
package repository

import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.app.belmevex.model.request.speed.resendemailsignup.MainRequestResendVerificationEmailSignUp

class VerifyAccountInstructionRepository(private val privateSpeedApiServices: SpeedAPIServices, speedHubSpotAPIServices: SpeedHubSpotAPIServices) :
    BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {

    /**
     * Each collection sends the request again, so collecting twice makes two calls.
     */
    fun resendVerificationEmailSignUp(mainRequestResendVerificationEmailSignUp: MainRequestResendVerificationEmailSignUp): Flow<APIState<Any>> = flow {
        emit(safeApiCall(privateSpeedApiServices) { privateSpeedApiServices.resendVerificationEmailAfterSignup(mainRequestResendVerificationEmailSignUp) })
    }.flowOn(Dispatchers.IO)
}
