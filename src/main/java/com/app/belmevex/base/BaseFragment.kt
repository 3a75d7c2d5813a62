package com.app.belmevex.base

import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.net.JsonConverter
import app.net.SnackbarHelper
import app.net.ToastHelper
import app.session.AccountStorage
import app.session.PreferenceManager
import app.view.skeleton.SkeletonConfig
import com.app.belmevex.extension.rootView
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.utils.observer.InternetConnectionObserver
import javax.inject.Inject

/**
 * A base class for fragments in the application.
 *
 * This class extends [Fragment] and provides common functionality and
 * utilities that can be shared across different fragments.
 */
open class BaseFragment : Fragment() {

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
     * The [BaseActivity] this fragment is attached to.
     */
    private lateinit var baseActivity: BaseActivity

    /**
     * A lazy-initialized [InternetConnectionObserver] instance, taken from the hosting [BaseActivity].
     *
     * This property provides a way to observe internet connectivity changes.
     */
    val internetObserver: InternetConnectionObserver by lazy { (requireActivity() as BaseActivity).internetObserver }

    /**
     * Retrieves the shimmer configuration for the current activity.
     *
     * @return The shimmer configuration for the current activity.
     */
    val shimmerConfig: SkeletonConfig get() = baseActivity.shimmerConfig

    /**
     * Called when the fragment is attached to its context.
     *
     * This method casts the attaching activity to [BaseActivity] and
     * initializes the [baseActivity] property.
     *
     * @param context The context to which the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity; any other host throws ClassCastException on attach.
        // Members that use baseActivity throw before this runs.
        baseActivity = requireActivity() as BaseActivity
    }

    /**
     * Called when the view hierarchy associated with the fragment is being removed.
     *
     * Removes any pending callbacks and messages from the handler.
     */
    @CallSuper
    override fun onDestroyView() {
        // Passing null clears every pending callback and message on this handler when the view is
        // torn down, not when the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    internal fun observeMessages(viewModel: BaseViewModel, lifecycleOwner: LifecycleOwner) {
        // The observer lives as long as the given owner, so passing the view's owner stops it with
        // the view.
        viewModel.messages.observe(lifecycleOwner) { baseMessageState ->
            when (baseMessageState) {
                is BaseMessageState.SnackbarMessage -> {
                    // Snackbars attach to the host activity's root view, not to this fragment's
                    // view.
                    SnackbarHelper.showSnackbar(baseActivity.rootView, baseMessageState.message)
                }
                is BaseMessageState.ToastMessage -> {
                    toastUtils.showToast(baseMessageState.message)
                }
            }
        }
    }

    internal fun observeLoading(viewModel: BaseViewModel, activity: AppCompatActivity) {
        // The observer is bound to the given activity's lifecycle, not to this fragment's.
        baseActivity.observeLoading(viewModel, activity)
    }

    internal fun handleError(activity: AppCompatActivity, errorResponse: ErrorResponse) {
        // Only the first error is shown, and a force-logout error clears the session and restarts
        // at sign-in.
        baseActivity.handleError(activity, errorResponse)
    }

    internal fun forceLogout(activity: AppCompatActivity) {
        baseActivity.forceLogout(activity)
    }

    internal fun selectViews(vararg views: View) {
        // The spread operator forwards the views in the same order.
        baseActivity.selectViews(*views)
    }

}
