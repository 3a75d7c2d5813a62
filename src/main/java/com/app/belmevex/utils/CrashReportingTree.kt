package com.app.belmevex.utils

import android.util.Log
import app.net.CrashlyticsHelper
import timber.log.Timber

/**
 * Only warnings carrying a throwable, or errors, reach Crashlytics; lower priorities are dropped.
 */
class CrashReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {

        when {
            // warnings and above that carry a throwable are recorded as non-fatal
            priority >= Log.WARN && throwable != null -> {
                // The priority and tag go into the message, for example "5/Net : timeout", and the
                // original stays as the cause.
                val nonfatalException = CrashlyticsNonFatalError(
                    "$priority/$tag : $message",
                    throwable
                )
                CrashlyticsHelper.recordException(nonfatalException)
            }

            // errors without a throwable are logged as messages only
            priority >= Log.ERROR -> CrashlyticsHelper.logMessage("$priority/$tag: $message")
        }
    }

    class CrashlyticsNonFatalError(
        message: String,
        cause: Throwable
    ) : RuntimeException(message, cause)
}
