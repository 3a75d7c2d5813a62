/*
 * Decides which screen follows the splash once the device is online and Google Play services are
 * usable. On each connected event from internetObserver it fetches remote config, checks Play
 * services and, if they are available, posts navigationRunnable on handler with a 3-second delay.
 * The runnable opens SignInActivity, AccountsActivity or MainActivity based on the stored auth
 * token and account details. Back press, loss of internet and onStop all remove that same
 * runnable, so no pending launch fires after the user leaves or goes offline.
 */
package com.app.belmevex.screens.authentication.splash

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.app.belmevex.databinding.ActivitySplashBinding
import com.app.belmevex.extension.launchFinishActivity
import com.app.belmevex.screens.accounts.AccountsActivity
import com.app.belmevex.screens.authentication.signin.SignInActivity
import com.app.belmevex.screens.main.MainActivity
import com.google.android.gms.common.ConnectionResult
import dagger.hilt.android.AndroidEntryPoint
import app.net.InternetConnectionDialog
import app.net.PlayServicesDialog
import app.net.PlayServicesHelper
import app.net.RemoteConfigHelper
import logging.AppLogger

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val viewModel: SplashViewModel by viewModels()

    /**
     * Built once and reused, so every removeCallbacks call matches the exact object passed to
     * postDelayed; a fresh instance each time would never be removed.
     */
    private val navigationRunnable: NextScreenRunnable by lazy { NextScreenRunnable() }

    private inner class NextScreenRunnable : Runnable {
        override fun run() {
            // The branches are checked in order. An empty token always leads to sign-in, whatever
            // account details exist. For example, a token "abc" with null account details leads to
            // AccountsActivity.
            when {
                preferenceManager.getAuthToken().isEmpty() -> {
                    launchFinishActivity(SignInActivity::class.java)
                }

                preferenceManager.getAccountDetails() == null -> {
                    launchFinishActivity(AccountsActivity::class.java) {
                        putString("FROM", "")
                    }
                }

                else -> {
                    launchFinishActivity(MainActivity::class.java) {
                        // This branch is reached only when the account details were non-null on
                        // the check above; they are read again here to fill the extra.
                        putParcelable("ACCOUNT_DETAILS", preferenceManager.getAccountDetails())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this@SplashActivity
        binding.viewModel = viewModel
        binding.activity = this@SplashActivity

        setupViews()
    }

    private fun setupViews() {
        selectViews(binding.tvSplashSubTitle)

        setupBackPress()
        observeInternet()
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Cancels the delayed launch so the next screen does not open after the user
                    // has backed out of the splash.
                    handler.removeCallbacks(navigationRunnable)
                    finish()
                }
            },
        )
    }

    private fun observeInternet() {
        // Every connected event re-runs the remote config fetch and the Play services check, so a
        // reconnect schedules navigation again after the disconnect branch cancelled it.
        internetObserver.observe(this) { isConnected ->
            if (isConnected) {
                AppLogger.log("Internet Connected: ${SplashActivity::class.java.name}")
                InternetConnectionDialog.dismiss()

                RemoteConfigHelper.fetchRemoteConfig(this)

                // Check Google Play services availability before moving on
                checkPlayServicesAndProceed()

            } else {
                AppLogger.log("Internet Disconnected: ${SplashActivity::class.java.name}")

                // Cancel the pending delayed navigation while there is no internet
                handler.removeCallbacks(navigationRunnable)

                InternetConnectionDialog.show(this)
            }
        }
    }

    /**
     * There are three outcomes: success schedules navigation, a user-resolvable error asks the
     * user to make Play services available without scheduling anything, and any other error shows
     * a dialog whose callback finishes the activity.
     */
    private fun checkPlayServicesAndProceed() {
        val availabilityStatus = PlayServicesHelper.getPlayServicesStatus()
        if (availabilityStatus == ConnectionResult.SUCCESS) {
            // Move on to the next screen after 3 seconds
            handler.postDelayed(navigationRunnable, 3000L)

        } else {
            if (PlayServicesHelper.getAvailability().isUserResolvableError(availabilityStatus)) {
                PlayServicesHelper.getAvailability().makeGooglePlayServicesAvailable(this)

            } else {
                PlayServicesDialog.show(this) {
                    finish()
                }
            }
        }
    }

    override fun onStop() {
        // Stops a pending launch from firing while the activity is no longer visible.
        handler.removeCallbacks(navigationRunnable)

        super.onStop()
    }
}
