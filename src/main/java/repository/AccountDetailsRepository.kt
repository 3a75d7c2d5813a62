/*
 * Exposes one user-update request as a cold Flow. Collecting it runs the call on the IO dispatcher
 * through the inherited safeApiCall and emits the resulting APIState.
 */
package repository

import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.app.belmevex.model.request.speed.updateuser.MainRequestUpdateUser

class AccountDetailsRepository(private val privateSpeedApiServices: SpeedAPIServices, speedHubSpotAPIServices: SpeedHubSpotAPIServices) :
    BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {

    /**
     * Calling this sends nothing. Each collection sends the request again.
     */
    fun updateUser(mainRequestUpdateUser: MainRequestUpdateUser): Flow<APIState<Any>> = flow {
        emit(safeApiCall(privateSpeedApiServices) { privateSpeedApiServices.updateUser(mainRequestUpdateUser) })
    }.flowOn(Dispatchers.IO)
}
