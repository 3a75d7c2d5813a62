package repository

import com.app.belmevex.model.response.speed.balancetransactions.MainResponseBalanceTransactions
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class TransactionsRepository(
    private val speedApiServices: SpeedAPIServices,
    private val speedHubSpotApiServices: SpeedHubSpotAPIServices,
) : BaseRepository(speedApiServices, speedHubSpotApiServices) {
    /**
     * merchantId and timestamp are passed to the endpoint unchanged.
     */
    fun balanceTransactions(
        merchantId: Long,
        timestamp: String,
    ): Flow<APIState<MainResponseBalanceTransactions>> =
        flow {
            // The flow is cold, so each collector sends a new request, and each collection emits
            // exactly one APIState, the one safeApiCall returns.
            emit(safeApiCall(speedApiServices) { speedApiServices.balanceTransactions(merchantId, timestamp) })
        }.flowOn(Dispatchers.IO)
}
