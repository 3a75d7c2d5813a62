/*
 * Adds JSON, session, mode, version and account headers to each outgoing OkHttp request, reading
 * values from PreferenceManager at the moment each request is sent. Token and account headers are
 * added only when a value exists, so requests without a session go out without them.
 */
package com.app.belmevex.retrofit

import app.session.PreferenceManager

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SpeedPrivateAPIHeaderInterceptor(
    val preferenceManager: PreferenceManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder: Request.Builder = original.newBuilder()
        // header() replaces any same-named header already on the request rather than adding a
        // second one.
        requestBuilder.header("Accept", "application/json")
        requestBuilder.method(original.method, original.body)

        val access = preferenceManager.accessToken.orEmpty()
        if (access.isNotEmpty()) {
            requestBuilder.header("access", access)
        }

        val token = preferenceManager.idToken.orEmpty()
        if (token.isNotEmpty()) {
            requestBuilder.header("authorization", token)
        }

        // Sends the inverse of test mode, so test mode on yields "false".
        requestBuilder.header("speed-livemode", (!preferenceManager.isTestMode()).toString())
        requestBuilder.header("speed-version", "2022-04-15")

        val accountsDetails = preferenceManager.currentAccountDetails
        val account = accountsDetails?.account
        account?.let {
            requestBuilder.header("speed-account", account.id)
        }

        val request: Request = requestBuilder.build()

        return chain.proceed(request)
    }
}
