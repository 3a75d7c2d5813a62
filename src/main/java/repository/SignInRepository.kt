/*
 * Wraps the sign-in and user-verification API calls as cold flows that run the request through
 * safeApiCall on the IO dispatcher and emit its single APIState result.
 */
package repository

import com.app.belmevex.model.request.speed.login.MainRequestLogin
import com.app.belmevex.model.request.speed.verifyUser.MainRequestVerifyUser
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SignInRepository(
    private val privateSpeedApiServices: SpeedAPIServices,
    private val speedHubSpotAPIServices: SpeedHubSpotAPIServices
) : BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {


    fun login(mainRequestLogin: MainRequestLogin): Flow<APIState<Any>> {
        // Nothing is sent until the flow is collected, and each collection issues a fresh request;
        // flowOn keeps that request on Dispatchers.IO.
        return flow {
            val response = safeApiCall(privateSpeedApiServices, apiCall = { privateSpeedApiServices.login(mainRequestLogin) })
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same shape as login: one request per collection and one emitted result.
     */
    fun verifyUser(mainRequestVerifyUser: MainRequestVerifyUser): Flow<APIState<Any>> {
        return flow {
            val response = safeApiCall(privateSpeedApiServices, apiCall = { privateSpeedApiServices.verifyUser(mainRequestVerifyUser) })
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
