/*
 * Exposes the balance-transactions endpoint as a cold Flow that emits a single APIState each time
 * it is collected.
 */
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
     * limit and endingBefore are passed to the endpoint unchanged.
     */
    fun balanceTransactions(
        limit: Long,
        endingBefore: String,
    ): Flow<APIState<MainResponseBalanceTransactions>> =
        flow {
            // Each collection makes a fresh request, and safeApiCall produces the APIState. The
            // flowOn below runs this block on Dispatchers.IO, so collectors on the main thread are
            // not blocked.
            emit(safeApiCall(speedApiServices) { speedApiServices.balanceTransactions(limit, endingBefore) })
        }.flowOn(Dispatchers.IO)
}
