/*
 * Wraps the sign-up call and the HubSpot form submission as cold flows that each emit one value,
 * whatever the base class's safe call helper returns for that request. The work runs on the IO
 * dispatcher through flowOn, and both services are also handed to BaseRepository.
 */
package repository

import com.app.belmevex.model.request.hubspot.submitformdata.MainRequestHubSpotSubmitFormData
import com.app.belmevex.model.request.speed.signup.MainRequestSignup
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import com.app.belmevex.utils.Keys
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class SignUpRepository(
    private val privateSpeedApiServices: SpeedAPIServices,
    private val speedHubSpotAPIServices: SpeedHubSpotAPIServices
) : BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {

    /**
     * Cold flow that emits one result; each collection sends the form again. flowOn runs the call
     * on the IO dispatcher, not the collector's context.
     */
    fun hubSpotSubmitFormData(mainRequestHubSpotSubmitFormData: MainRequestHubSpotSubmitFormData) =
        flow {
            emit(
                safeHubSpotApiCall(speedHubSpotAPIServices) {
                    // The portal id and form guid are read from Keys on every call and sent ahead
                    // of the request body.
                    speedHubSpotAPIServices.hubSpotSubmitFormData(
                        Keys.hubSpotPortalId(),
                        Keys.hubSpotFormGuid(),
                        mainRequestHubSpotSubmitFormData
                    )
                }
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Follows the same pattern as the form submission: one emission per collection, run on IO.
     */
    fun signup(mainRequestSignup: MainRequestSignup) =
        flow {
            emit(
                safeApiCall(privateSpeedApiServices) {
                    privateSpeedApiServices.signup(mainRequestSignup)
                }
            )
        }.flowOn(Dispatchers.IO)

}
