/*
 * Sets JSON Accept and Content-Type headers on each outgoing request, replacing any earlier values
 * of those names, then passes it on.
 */
package com.app.belmevex.retrofit

import okhttp3.Interceptor
import okhttp3.Response

class SpeedHubSpotAPIHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
