/*
 * Declares a suspending Retrofit call that posts form data to HubSpot's form submission endpoint
 * and returns the whole Response, not just the body.
 */
package com.app.belmevex.retrofit

import retrofit2.Response

import com.app.belmevex.model.request.hubspot.submitformdata.MainRequestHubSpotSubmitFormData
import com.app.belmevex.model.response.hubspot.submitformdata.MainResponseHubSpotSubmitFormData

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SpeedHubSpotAPIServices {
    /**
     * portalId and formGuid fill the matching path segments in the URL.
     */
    @POST("submissions/v3/integration/submit/{portalId}/{formGuid}")
    suspend fun hubSpotSubmitFormData(
        @Path("portalId")portalId: String,
        @Path("formGuid")formGuid: String,
        @Body requestHubSpotSubmitFormData: MainRequestHubSpotSubmitFormData
    ):Response<MainResponseHubSpotSubmitFormData>
}
