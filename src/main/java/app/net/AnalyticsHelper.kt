/*
 * Gets the shared Firebase Analytics instance and turns data collection on; initAnalytics must run
 * before anything reads firebaseAnalytics.
 */
package app.net

import app.analytics.firebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHelper {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    fun initAnalytics() {
        firebaseAnalytics = Firebase.firebaseAnalytics
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }
}
