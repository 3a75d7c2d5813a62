/*
 * Offers two independent cold Flows, one for exchange rates and one for balances. Each runs its
 * call through the inherited safeApiCall on the IO dispatcher and emits the APIState that call
 * returns.
 */
package repository

import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.app.belmevex.model.request.speed.exchangerate.MainRequestExchangeRate

class BalanceRepository(private val privateSpeedApiServices: SpeedAPIServices, speedHubSpotAPIServices: SpeedHubSpotAPIServices) :
    BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {

    /**
     * The flow captures the request object, so every collection resends the same request.
     */
    fun exchangeRateFlow(mainRequestExchangeRate: MainRequestExchangeRate): Flow<APIState<Any>> = flow {
        emit(safeApiCall(privateSpeedApiServices) { privateSpeedApiServices.exchangeRate(mainRequestExchangeRate) })
    }.flowOn(Dispatchers.IO)

    /**
     * Takes no arguments, and collecting it again makes the call again.
     */
    fun observeBalances(): Flow<APIState<Any>> = flow {
        emit(safeApiCall(privateSpeedApiServices) { privateSpeedApiServices.balances() })
    }.flowOn(Dispatchers.IO)
}
