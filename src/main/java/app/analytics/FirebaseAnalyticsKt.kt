/*
 * Exposes a lazily created, cached FirebaseAnalytics instance as an extension property on
 * Firebase.
 */
package app.analytics

import app.extensions.app
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics

@Volatile
private var analyticsInstance: FirebaseAnalytics? = null

private val lock = Any()

val Firebase.firebaseAnalytics: FirebaseAnalytics
    get() {
        return analyticsInstance ?: synchronized(lock) {
            // Rechecked under the lock so that racing first callers create just one instance.
            analyticsInstance ?: FirebaseAnalytics.getInstance(Firebase.app.applicationContext).also {
                analyticsInstance = it
            }
        }
    }
