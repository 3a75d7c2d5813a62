/*
 * Wraps a call result with a status, an optional payload and a message; the companion factories
 * fix the status so callers only supply data and text.
 */
package com.app.belmevex.retrofit

data class APIState<out T>(val apiStatus: APIStatus, val data: T?, val message: String?) {

    companion object {

        fun <T> success(data: T?, message: String?): APIState<T> {
            return APIState(APIStatus.SUCCESS, data, message)
        }

        fun <T> error(data: T?, message: String?): APIState<T> {
            return APIState(APIStatus.ERROR, data, message)
        }

        /**
         * A loading state always carries neither data nor message.
         */
        fun <T> loading(): APIState<T> {
            return APIState(APIStatus.LOADING, null, null)
        }
    }

}
