/*
 * Runs the application's startup work: first-launch defaults, analytics, crash reporting, auth and
 * logging, then it applies the saved theme and starts user-data tracking. The injected lateinit
 * fields are read in initApp, so they must be set by the time super.onCreate returns.
 * attachBaseContext stores the static appContext and installs MultiDex before onCreate runs.
 */
package com.app.belmevex

import android.content.Context
import androidx.multidex.MultiDex
import app.di.BaseApplication
import logging.AppLogger
import app.net.AnalyticsHelper
import app.net.AuthHelper
import app.net.CrashlyticsHelper
import app.net.ThemeManager
import app.session.AccountStorage
import app.session.UserDataTracker
import app.session.PreferenceManager
import com.app.belmevex.utils.CrashReportingTree
import javax.inject.Inject

open class BelmeVex : BaseApplication() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var firebaseCrashlyticsManager: AccountStorage

    override fun onCreate() {
        super.onCreate()
        initPlaceholder()
        initApp()
    }

    private fun initPlaceholder() {}

    private fun initApp() {
        // Defaults are written first, so on first launch the theme is "System Default" and
        // storeTestMode sees test mode as true.
        initDefaultSettings()
        initAnalytics()
        initCrashlytics()
        initAuth()
        plantLogger()
        ThemeManager.applyTheme(preferenceManager.getCurrentTheme())

        // Tracking starts only when saved account details exist.
        val details = preferenceManager.getAllAccountsDetails()
        if (details != null) {
            UserDataTracker.collectUserData(details.id)
        }
    }

    private fun initDefaultSettings() {
        // The launched flag makes these writes happen once, so later launches keep any values the
        // user changed.
        if (!preferenceManager.isAppLaunched()) {
            preferenceManager.setAppLaunched(true)
            preferenceManager.setCurrentTheme("System Default")
            preferenceManager.setTestMode(true)
        }
    }

    private fun initCrashlytics() {
        CrashlyticsHelper.initCrashlytics()
        firebaseCrashlyticsManager.storeUserId()
        firebaseCrashlyticsManager.storeAccountId()
        firebaseCrashlyticsManager.storeTestMode()
    }

    private fun initAnalytics() {
        AnalyticsHelper.initAnalytics()
    }

    private fun initAuth() {
        AuthHelper.initAuth()
    }

    private fun plantLogger() {
        AppLogger.plant(CrashReportingTree())
    }

    companion object {
        /**
         * Set in attachBaseContext, which runs before onCreate; reading it earlier throws because
         * it is lateinit.
         */
        lateinit var appContext: Context

        fun appContext(): Context = appContext
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appContext = this
        // MultiDex must be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(this)
    }
}
