package app.net

import com.app.belmevex.BelmeVex

object PlayServicesHelper {
    private val context by lazy {
        BelmeVex.appContext()
    }

    fun getAvailability(): k1.d_2 {
        val googleApiAvailability = k1.d_2.n()
        return googleApiAvailability
    }

    fun getPlayServicesStatus(): Int {
        // Checked against the application context, never a caller's activity.
        val status = getAvailability().g(context)
        return status
    }
}
