/*
 * Swaps each request's User-Agent header for the string given at construction before passing the
 * request down the OkHttp chain.
 */
package com.app.belmevex.retrofit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var originalRequest: Request = chain.request()

        // OkHttp header names are case-insensitive, so removing first prevents a duplicate.
        val requestWithUserAgent: Request = originalRequest.newBuilder()
            .removeHeader("User-Agent")
            .addHeader("user-agent",userAgent)
            .build()

        return chain.proceed(requestWithUserAgent)

    }

}
