package com.app.belmevex.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import app.net.JsonConverter
import app.net.ProgressDialogHolder
import app.net.SnackbarHelper
import app.net.ToastHelper
import app.session.AccountStorage
import app.session.UserDataTracker
import app.session.PreferenceManager
import app.view.skeleton.SkeletonConfig
import app.view.skeleton.SkeletonLayout
import com.app.belmevex.R
import com.app.belmevex.extension.getContextCompatColor
import com.app.belmevex.extension.launchFinishAllActivity
import com.app.belmevex.extension.rootView
import com.app.belmevex.extension.selected
import com.app.belmevex.model.firestore.UserCollection
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.screens.authentication.signin.SignInActivity
import com.app.belmevex.utils.observer.InternetConnectionObserver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * A base class for activities that provides common functionality,
 * such as setting up shimmer effects for UI elements and handling internet connectivity changes.
 */
open class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var gsonUtils: JsonConverter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var handler: android.os.Handler

    @Inject
    lateinit var toastUtils: ToastHelper

    @Inject
    lateinit var firebaseCrashlyticsManager: AccountStorage

    /**
     * The internet connection observer that listens for network changes.
     */
    val internetObserver by lazy { InternetConnectionObserver(this) }

    /**
     * The coroutine scope associated with this activity, using the main dispatcher.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Cancels the coroutine scope of this activity.
     * This method is called when the activity is paused.
     */
    @CallSuper
    override fun onPause() {
        coroutineScope.cancel()
        super.onPause()
    }

    /**
     * Provides a shimmer configuration for skeleton loading views.
     * This configuration can be used to create loading placeholders that mimic the shape of content while it loads.
     *
     * @return A configured [SkeletonConfig] object.
     */
    val shimmerConfig: SkeletonConfig get() = SkeletonConfig(
        mask = getContextCompatColor(R.color.skeleton_mask_color),
        radius = 8f,
        showShimmer = true,
        shimmerColor = getContextCompatColor(R.color.skeleton_shimmer_color),
        durationMillis = 2000,
        interpolator = SkeletonLayout.defaultShimmerInterpolator(),
        minAlpha = 0
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every subclass checks for a forced logout as soon as it is created.
        checkForcedLogout()
    }

    override fun onDestroy() {
        // Passing null clears every pending callback and message on this handler, not just those
        // this activity posted.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    internal fun checkForcedLogout() {
        // The listener is registered only when account details are stored.
        if (preferenceManager.getAllAccountsDetails() != null) {
            UserDataTracker.setListener(object : UserDataTracker.UserDataListener {
                override fun onUserData(userData: String) {
                    // An empty payload is ignored rather than parsed.
                    if (userData.isNotEmpty()) {
                        val data: UserCollection = gsonUtils.fromJson(userData, UserCollection::class.java) as UserCollection
                        // Logs out only when the stored login time is strictly earlier than the
                        // global sign-out time. For example, login 100 and sign-out 150 logs out,
                        // while 150 and 150 does not.
                        if (preferenceManager.getLoginAt() < data.globalSignOutTimestamp) {
                            forceLogout(this@BaseActivity)
                        }
                    }
                }
            })
        }
    }

    internal fun observeMessages(viewModel: BaseViewModel, activity: AppCompatActivity) {
        viewModel.messages.observe(activity) { baseMessageState ->
            when (baseMessageState) {
                is BaseMessageState.SnackbarMessage -> {
                    // The snackbar uses this activity's root view even when the observer is bound
                    // to the activity passed in.
                    SnackbarHelper.showSnackbar(rootView, baseMessageState.message)
                }
                is BaseMessageState.ToastMessage -> {
                    toastUtils.showToast(baseMessageState.message)
                }
            }
        }
    }

    internal fun observeLoading(viewModel: BaseViewModel, activity: AppCompatActivity) {
        // The observer follows the given activity's lifecycle and stops when that activity is
        // destroyed.
        viewModel.loading.observe(activity) { isLoading ->
            if (isLoading) ProgressDialogHolder.show(activity) else ProgressDialogHolder.dismiss()
        }
    }

    internal fun handleError(activity: AppCompatActivity, errorResponse: ErrorResponse) {
        // Only the first error is shown; a null or empty list shows nothing.
        errorResponse.errors?.let {
            if (it.isNotEmpty()) {
                val error = it[0]
                if (error.type == "CUSTOM_FORCE_LOGOUT") {
                    // The toast is shown before the logout clears the session and opens sign-in.
                    toastUtils.showToast(error.message)
                    forceLogout(activity)
                } else {
                    SnackbarHelper.showSnackbar(rootView, error.message)
                }
            }
        }
    }

    internal fun forceLogout(activity: AppCompatActivity) {
        // Preferences and stored account data are cleared before sign-in opens, so the new screen
        // starts without the old session.
        preferenceManager.resetPreferences()
        firebaseCrashlyticsManager.clearAccount()
        activity.launchFinishAllActivity(SignInActivity::class.java)
    }

    /**
     * Marks each of the given views as selected, in the given order.
     */
    internal fun selectViews(vararg views: View) {
        views.forEach { it.selected() }
    }

}
