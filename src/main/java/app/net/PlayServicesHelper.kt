/*
 * Checks whether Google Play services is usable on the device and returns the status code from
 * GoogleApiAvailability, checked against the application context.
 */
package app.net

import com.app.belmevex.BelmeVex
import com.google.android.gms.common.GoogleApiAvailability

object PlayServicesHelper {
    private val context by lazy {
        BelmeVex.appContext()
    }

    fun getAvailability(): GoogleApiAvailability {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        return googleApiAvailability
    }

    fun getPlayServicesStatus(): Int {
        val status = getAvailability().isGooglePlayServicesAvailable(context)
        return status
    }
}
