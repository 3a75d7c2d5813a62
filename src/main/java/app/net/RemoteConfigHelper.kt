/*
 * Fetches Remote Config and writes the boolean "mobile_2fa_otp_ttl" into the activity's preference
 * manager as the OTP-enabled flag. A successful fetch stores the active value, which falls back to
 * the false default when the server sends none; a failed fetch stores false. The activity must be
 * a BaseActivity, because both paths cast it.
 */
package app.net

import android.app.Activity
import app.remoteconfig.remoteConfig
import app.remoteconfig.remoteConfigSettings
import com.app.belmevex.base.BaseActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber

object RemoteConfigHelper {
    fun fetchRemoteConfig(activity : Activity) {
        val remoteConfig = Firebase.remoteConfig

        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // 43200 seconds is 12 hours, so fetches within that time are served from cached
            // values.
            setMinimumFetchIntervalInSeconds(43200L)
        })

        remoteConfig.setDefaultsAsync(defaultConfigs())
        // Completion is bound to the activity, so the listener is removed if the activity stops
        // before the fetch ends.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) {
            RemoteConfigHelper.onFetchComplete(activity, remoteConfig, it)
        }
    }

    private fun applyOtpSetting(
        activity: Activity?,
        remoteConfig: FirebaseRemoteConfig
    ) {
        val shouldUseOtp = remoteConfig.getBoolean("mobile_2fa_otp_ttl")
        (activity as BaseActivity).preferenceManager.setOtpEnabled(shouldUseOtp)
    }

    private fun onFetchComplete(
        activity: Activity,
        remoteConfig: FirebaseRemoteConfig,
        task: Task<Boolean>
    ) {
        if (task.isSuccessful) {
            val updated = task.result
            Timber.i("Remote Config Parameters Updated.")
            Timber.d("Config params updated: $updated")
            applyOtpSetting(activity, remoteConfig)
        } else {
            Timber.i("Remote Config Fetch Failed.")
            disableOtp(activity)
        }
    }

    private fun disableOtp(activity: Activity?) {
        (activity as BaseActivity).preferenceManager.setOtpEnabled(false)
    }

    private fun defaultConfigs() = hashMapOf<String, Any>(
        "mobile_2fa_otp_ttl" to false
    )
}
