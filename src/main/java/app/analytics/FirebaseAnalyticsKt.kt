package app.analytics

import app.extensions.AppHolder
import app.extensions.app
import com.google.firebase.analytics.FirebaseAnalytics

@Volatile
private var analyticsInstance: FirebaseAnalytics? = null

private val lock = Any()

val AppHolder.firebaseAnalytics: FirebaseAnalytics
    get() {
        // Double-checked locking: the second null check inside the lock keeps two racing threads
        // from each creating and storing an instance.
        return analyticsInstance ?: synchronized(lock) {
            analyticsInstance ?: FirebaseAnalytics.getInstance(AppHolder.app.applicationContext).also {
                analyticsInstance = it
            }
        }
    }
