/*
 * Wraps Firebase Crashlytics to enable collection, attach custom keys and a user id, log
 * breadcrumbs and record exceptions; initCrashlytics must run before any other call, since each
 * call uses the lateinit crashlytics field.
 */
package app.net

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object CrashlyticsHelper {
    lateinit var crashlytics: FirebaseCrashlytics

    fun initCrashlytics() {
        crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    fun setCustomBoolean(key: String, value: Boolean) {
        crashlytics.setCustomKey(key, value)
    }

    fun setCustomString(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    fun setUserId(userId: String) {
        crashlytics.setUserId(userId)
    }

    fun logMessage(message: String?) {
        // Null or empty messages are dropped instead of logged.
        if(message.isNullOrEmpty()) return
        crashlytics.log(message)
    }

    fun recordException(e: Exception) {
        crashlytics.recordException(e)
        // Also stores the message under "exception_message", which overwrites the previous value;
        // a null message is stored as the text "null".
        CrashlyticsHelper.setCustomString("exception_message", e.message.toString())
        Timber.i("Exception: ${e.message}")
        e.printStackTrace()
    }
}
