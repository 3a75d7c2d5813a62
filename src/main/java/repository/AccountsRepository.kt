/*
 * Wraps user retrieval in a cold Flow that runs through the inherited safeApiCall on the IO
 * dispatcher.
 */
package repository

import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The API service stays a property because the flow calls it; the other service only goes to the
 * base class.
 */
class AccountsRepository(private val privateSpeedApiServices: SpeedAPIServices, speedHubSpotAPIServices: SpeedHubSpotAPIServices) :
    BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {

    fun usersFlow(): Flow<APIState<Any>> = flow {
        emit(safeApiCall(privateSpeedApiServices) { privateSpeedApiServices.retrieveUser() })
    }.flowOn(Dispatchers.IO)
}
