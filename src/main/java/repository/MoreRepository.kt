/*
 * Wraps the logout request in a cold Flow. Each collection sends it through the inherited
 * safeApiCall on the IO dispatcher and emits the APIState result.
 */
package repository

import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.app.belmevex.model.request.speed.logout.MainRequestLogout

class MoreRepository(private val privateSpeedApiServices: SpeedAPIServices, speedHubSpotAPIServices: SpeedHubSpotAPIServices) :
    BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {

    /**
     * flowOn moves only the upstream call to IO; the collector keeps its own context.
     */
    fun logout(mainRequestLogout: MainRequestLogout): Flow<APIState<Any>> = flow {
        emit(safeApiCall(privateSpeedApiServices) { privateSpeedApiServices.logout(mainRequestLogout) })
    }.flowOn(Dispatchers.IO)
}
