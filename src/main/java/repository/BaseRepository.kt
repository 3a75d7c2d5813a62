package repository

import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.BaseApiResponse
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method returns a cold flow: nothing is requested until collected, and every collection
 * makes a fresh request and emits one result.
 */
open class BaseRepository(private val privateSpeedApiServices: SpeedAPIServices,private val speedHubSpotAPIServices: SpeedHubSpotAPIServices) : BaseApiResponse() {
    /**
     * flowOn runs the request on the IO dispatcher, so collecting from the main thread does not
     * block it.
     */
    fun country(id:Long): Flow<APIState<Any>> = flow {
        val response = safeApiCall(services = privateSpeedApiServices){privateSpeedApiServices.country(id)}
        emit(response)
    }.flowOn(Dispatchers.IO)

    fun currency(id:Long): Flow<APIState<Any>> = flow {
        val response = safeApiCall(services = privateSpeedApiServices){privateSpeedApiServices.currency(id)}
        emit(response)
    }.flowOn(Dispatchers.IO)

    fun payments(limit:Long,ending_before:String): Flow<APIState<Any>> = flow {
        val response = safeApiCall(services = privateSpeedApiServices){privateSpeedApiServices.payments(limit,ending_before)}
        emit(response)
    }.flowOn(Dispatchers.IO)
}
