/*
 * Each collection of checkoutSession's cold Flow makes one createCheckoutSession call through
 * safeApiCall and emits its single result; flowOn moves that work onto the IO dispatcher.
 */
package checkout

import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.app.belmevex.model.request.speed.createcheckoutSession.MainRequestCreateCheckoutSession
import repository.BaseRepository

/**
 * Keeps its own reference to the speed service while also passing both services to the base.
 */
class CheckoutRepository(private val privateSpeedApiServices: SpeedAPIServices, speedHubSpotAPIServices: SpeedHubSpotAPIServices) :
    BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {

    fun checkoutSession(mainRequestCreateCheckoutSession: MainRequestCreateCheckoutSession): Flow<APIState<Any>> = flow {
        emit(safeApiCall(privateSpeedApiServices) { privateSpeedApiServices.createCheckoutSession(mainRequestCreateCheckoutSession) })
    }.flowOn(Dispatchers.IO)
}
