/*
 * Turns Retrofit suspend calls into an APIState instead of a raw Response or a thrown exception.
 * safeApiCall returns the body on a 2xx and parses other error bodies into ErrorResponse. On a 403
 * it refreshes tokens through callGenerateTokenAPI and preferenceManager and replays the same
 * lambda once, otherwise returning onGenerateTokenAPIFailure. safeHubSpotApiCall uses another
 * error model and never retries.
 */
package com.app.belmevex.retrofit

import retrofit2.Response
import app.net.CrashlyticsHelper
import app.session.PreferenceManager
import com.app.belmevex.R
import com.app.belmevex.BelmeVex
import com.app.belmevex.model.request.speed.generatetoken.MainRequestGenerateToken
import com.app.belmevex.model.response.hubspot.submitformdata.MainResponseHubSpotSubmitFormData
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.Errors
import com.app.belmevex.retrofit.APIState.Companion.error
import com.app.belmevex.retrofit.APIState.Companion.success
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import java.io.EOFException

open class BaseApiResponse {

    /**
     * Used only on the 403 path; if it is still unset there, the access error is thrown inside
     * safeApiCall's try and comes back as a generic error state instead of a refresh.
     */
    lateinit var preferenceManager: PreferenceManager

    private val context by lazy { BelmeVex.appContext }

    /*
    *
    * Call Generate Token API if session is expired
    * */

    private suspend fun <T> callGenerateTokenAPI(services: SpeedAPIServices): Boolean {

        val request = MainRequestGenerateToken(preferenceManager.session ?: "")
        val response = services.generateToken(request)
        val mainResponseLogin = response.body()

        // Tokens are stored only when the status is 2xx and a body was parsed, so a 2xx with no
        // body counts as a failed refresh; exceptions from generateToken are not caught here and
        // reach safeApiCall's handlers.
        return if (response.isSuccessful && mainResponseLogin != null) {

            //Update AccessToken & IdToken
            preferenceManager.setAccessToken(mainResponseLogin.accessToken)
            preferenceManager.setIdToken(mainResponseLogin.idToken)
            true
        } else {

            false
        }
    }

    /*
    *
    * On Token Expiry Post Force Logout
    * */

    private fun <T> onGenerateTokenAPIFailure(): APIState<T> {

        val errors = arrayListOf<Errors>()
        errors.add(
            Errors(
                "CUSTOM_FORCE_LOGOUT",
                context.getString(R.string.error_session_timeout)
            )
        )
        val errorResponse = ErrorResponse(errors)
        val errorString = Gson().toJson(errorResponse)
        // The body is null, so callers see the single CUSTOM_FORCE_LOGOUT error only as this JSON
        // string in the message.
        return error(null, errorString)
    }

    /*
    *
    * Common Method For Handling API Error
    * */

    suspend fun <T> safeApiCall(
        services: SpeedAPIServices,
        retried: Boolean = false,
        apiCall: suspend () -> Response<T>
    ): APIState<T> {

        return try {

            val response = apiCall()
            if (response.isSuccessful) {

                success(response.body(), "")
            } else {

                // A null errorBody() makes !! throw, and a body Gson cannot read as ErrorResponse
                // makes Gson throw; both end in the generic catch below as an error state.
                val errorString = response.errorBody()!!.charStream()
                val errorResponse =
                    Gson().fromJson<ErrorResponse>(errorString, object : TypeToken<ErrorResponse>() {}.type)

                when (response.code()) {
                    // For these codes the parsed ErrorResponse goes in the body slot and its JSON
                    // in the message; any code not listed, such as 500, keeps only the JSON
                    // message.
                    400, 401, 402, 404, 429, 501, 502, 503, 504 -> {
                        return error(errorResponse as T?, Gson().toJson(errorResponse))
                    }
                    /*
                    *
                    * Handling of GenerateToken In Case Of 403 [Forbidden]
                    * */
                    403 -> {

                        // A 403 is treated as an expired session. Tokens are refreshed from the
                        // stored session first; a 403 on the retry ends the session.
                        return if (!retried && callGenerateTokenAPI<T>(services)) {

                            // Example: the first call gets 403, the refresh succeeds and this
                            // replay gets 200, so the caller sees success; if the replay gets 403
                            // again, retried is true and onGenerateTokenAPIFailure is returned
                            // without a second refresh.
                            safeApiCall(services, true, apiCall)
                        } else {

                            onGenerateTokenAPIFailure()
                        }
                    }

                    else -> return error(null, Gson().toJson(errorResponse))
                }
            }
        } catch (e: EOFException) { // Handling EOFException (blank response body)
            AppLogger.logInfo("API Success: Blank Response")
            // An EOFException from any step of the try is reported as success with a null body, so
            // callers must handle a success that carries no data.
            success(null, e.message ?: e.toString())
        } catch (e: Exception) {

            CrashlyticsHelper.recordException(e)
            error(null, e.message ?: e.toString())
        }
    }

    /*
    *
    * Common Method For Handling HubSpot API Error
    * */

    suspend fun <T> safeHubSpotApiCall(
        services: SpeedHubSpotAPIServices,
        apiCall: suspend () -> Response<T>
    ): APIState<T> {

        return try {

            val response = apiCall()
            if (response.isSuccessful)
                success(response.body(), "")

            else {

                val errorString = response.errorBody()!!.charStream()

                val errorResponse = Gson().fromJson(
                    errorString,
                    MainResponseHubSpotSubmitFormData::class.java
                )
                // Unlike safeApiCall, the status code is ignored, the parsed
                // MainResponseHubSpotSubmitFormData goes in the body and the message stays empty;
                // the blank-body case below is an error here rather than a success.
                error(errorResponse as T?, "")
            }
        } catch (e: EOFException) { // Handling EOFException (blank response body)
            AppLogger.logError("HubSpot API Error: Blank Response")
            error(null, e.message ?: e.toString())
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
            error(null, e.message ?: e.toString())
        }
    }
}
