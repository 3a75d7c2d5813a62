package app.net

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHelper {
    /**
     * Reading this before initAnalytics runs throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    fun initAnalytics() {
        firebaseAnalytics = m3.a_2.a(k5.a_2.a)
        firebaseAnalytics.a(true)
    }
}
