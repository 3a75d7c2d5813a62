/*
 * Exposes two post-login OTP requests, resend and verify, as flows that return an APIState result
 * when collected. Each method builds a flow that passes the service call as a lambda to
 * safeApiCall, inherited from BaseRepository, and emits what it returns. flowOn moves that work
 * onto the IO dispatcher, so callers can collect from the main thread.
 */
package repository

import com.app.belmevex.model.request.speed.resendotplogin.MainRequestResendOTPLogin
import com.app.belmevex.model.request.speed.verifyotplogin.MainRequestVerifyOTPLogin
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Both services go to the base class, but only privateSpeedApiServices is called here.
 */
class OTPVerificationRepository(
        private val privateSpeedApiServices: SpeedAPIServices,
        private val speedHubSpotAPIServices: SpeedHubSpotAPIServices,
) : BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {

    fun resendOTPAfterLogin(
            mainRequestResendOTPLogin: MainRequestResendOTPLogin
    ): Flow<APIState<Any>> {
        // The flow is cold: each collection sends a new request and emits exactly one result.
        return flow {
            emit(
                    safeApiCall(privateSpeedApiServices) {
                        privateSpeedApiServices.resendOTPAfterLogin(mainRequestResendOTPLogin)
                    }
            )
        }.flowOn(Dispatchers.IO)
    }

    fun verifyOTPAfterLogin(
            mainRequestVerifyOTPLogin: MainRequestVerifyOTPLogin
    ): Flow<APIState<Any>> {
        // Same pattern as resend: one call per collection, one emitted result.
        return flow {
            emit(
                    safeApiCall(privateSpeedApiServices) {
                        privateSpeedApiServices.verifyOTPAfterLogin(mainRequestVerifyOTPLogin)
                    }
            )
        }.flowOn(Dispatchers.IO)
    }
}
