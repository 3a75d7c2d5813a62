package repository

import com.app.belmevex.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class AddAccountRepository(private val privateSpeedApiServices: SpeedAPIServices, private val speedHubSpotAPIServices: SpeedHubSpotAPIServices) : BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices)  {
    fun createAccount(mainRequestCreateAccount : MainRequestCreateAccount): Flow<APIState<Any>> {
        // The flow is cold, so every collection repeats the request. flowOn runs it on
        // Dispatchers.IO, and exactly one safeApiCall result is emitted per collection.
        return flow {
            emit(safeApiCall(privateSpeedApiServices, apiCall = { privateSpeedApiServices.createAccount(mainRequestCreateAccount) }))
        }.flowOn(Dispatchers.IO)
    }
}
