package app.net

object CrashlyticsHelper {
    /**
     * initCrashlytics must run before any other method here.
     */
    lateinit var crashlytics: v3.g_2

    fun initCrashlytics() {
        crashlytics = i4.a_2.a(k5.a_2.a)
        crashlytics.e(true)
    }

    fun setCustomBoolean(key: String, value: Boolean) {
        i4.a_2.b(crashlytics) { b(key, value) }
    }

    fun setCustomString(key: String, value: String) {
        i4.a_2.b(crashlytics) { a(key, value) }
    }

    fun setUserId(userId: String) {
        crashlytics.h(userId)
    }

    fun logMessage(message: String?) {
        // Null or empty messages are dropped.
        if(message.isNullOrEmpty()) return
        crashlytics.c(message)
    }

    fun recordException(e: Exception) {
        crashlytics.d(e)
        // A null message is stored as the text "null".
        CrashlyticsHelper.setCustomString("exception_message", e.message.toString())
        e8.a_2.a.b("Exception: ${e.message}")
        e.printStackTrace()
    }
}
