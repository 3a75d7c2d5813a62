/*
 * Checks where the app settles at start: AppHost.launch starts it and returns the screen it ends
 * on, while each test varies the stored session or the network. A first launch also writes the
 * theme, test-mode and night-mode defaults that noTokenReachesSignIn reads back.
 */
package com.app.belmevex

import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatDelegate
import com.app.belmevex.model.response.speed.user.Account
import com.app.belmevex.model.response.speed.user.AccountsDetails
import com.app.belmevex.screens.accounts.AccountsActivity
import com.app.belmevex.screens.authentication.signin.SignInActivity
import com.app.belmevex.screens.authentication.splash.SplashActivity
import com.app.belmevex.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Job 1: the start writes first-launch defaults and the splash routes by the stored session. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    /**
     * Each test instance gets its own server, which stop() ends.
     */
    private val server = AppHost.server()

    @After
    fun stop() { AppHost.close(); server.stop() }

    @Test
    fun noTokenReachesSignIn() {
        assertTrue(AppHost.launch() is SignInActivity)
        val prefs = AppHost.prefs
        assertEquals("System Default", prefs.getCurrentTheme())
        assertTrue(prefs.isTestMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun tokenAndAccountReachMain() {
        AppHost.prefs.apply {
            accessToken = "token"
            // An account with an id, a name and a type is enough for the splash to route to the
            // main screen.
            saveAccountDetails(AccountsDetails(account = Account(id = "acct_1", name = "Shop", objectType = "account")))
        }
        assertTrue(AppHost.launch() is MainActivity)
    }

    @Test
    fun tokenWithoutAccountReachesAccounts() {
        AppHost.prefs.accessToken = "token"
        assertTrue(AppHost.launch() is AccountsActivity)
    }

    @Test
    fun noInternetShowsItsDialogAndStays() {
        // With no active network info, the device appears offline to the splash.
        shadowOf(AppHost.app().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(AppHost.launch() is SplashActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
