/*
 * Exposes the country, currency and payments lookups as cold flows; each passes one service call
 * to the inherited safeApiCall and emits its APIState result, with flowOn running the request on
 * Dispatchers.IO whatever context collects it.
 */
package repository

import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.BaseApiResponse
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseRepository(private val privateSpeedApiServices: SpeedAPIServices,private val speedHubSpotAPIServices: SpeedHubSpotAPIServices) : BaseApiResponse() {
    /**
     * Nothing is requested until the flow is collected, and each new collection repeats the call.
     */
    fun country(limit:Long): Flow<APIState<Any>> = flow {
        val response = safeApiCall(services = privateSpeedApiServices){privateSpeedApiServices.country(limit)}
        emit(response)
    }.flowOn(Dispatchers.IO)

    fun currency(limit:Long): Flow<APIState<Any>> = flow {
        val response = safeApiCall(services = privateSpeedApiServices){privateSpeedApiServices.currency(limit)}
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * Both limit and endingBefore go to the service unchanged.
     */
    fun payments(limit:Long,endingBefore:String): Flow<APIState<Any>> = flow {
        val response = safeApiCall(services = privateSpeedApiServices){privateSpeedApiServices.payments(limit,endingBefore)}
        emit(response)
    }.flowOn(Dispatchers.IO)
}
