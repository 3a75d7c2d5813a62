/*
 * Sends a forgot-password request through the speed API and exposes the result as a cold flow.
 */
package repository

import com.app.belmevex.model.request.speed.forgotpassword.MainRequestForgotPassword
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * Keeps its own reference to the speed service for the call and hands both services to
 * BaseRepository.
 */
class ForgotPasswordRepository(private val privateSpeedApiServices: SpeedAPIServices, speedHubSpotAPIServices: SpeedHubSpotAPIServices) :
    BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {

    /**
     * Each collection makes a fresh request, emits exactly one APIState (whatever safeApiCall
     * returns) and then completes.
     */
    fun forgotPassword(mainRequestForgotPassword: MainRequestForgotPassword): Flow<APIState<Any?>> {
        // Nothing runs until collected, and the call runs on the IO dispatcher, not on
        // the collector's.
        return flow<APIState<Any?>> {
            val apiResponse =
                safeApiCall(privateSpeedApiServices) {
                    privateSpeedApiServices.forgotPassword(mainRequestForgotPassword)
                }
            emit(
                apiResponse
            )
        }.flowOn(Dispatchers.IO)
    }
}
