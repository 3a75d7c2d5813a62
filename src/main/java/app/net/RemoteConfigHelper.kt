package app.net

import android.app.Activity
import com.app.belmevex.base.BaseActivity

object RemoteConfigHelper {
    fun fetchRemoteConfig(activity : Activity) {
        val remoteConfig = o5.a_2.a(k5.a_2.a)

        remoteConfig.t(o5.a_2.b {
            d(43200L)
        })

        // The defaults carry the OTP key, set to false.
        remoteConfig.v(defaultConfigs())
        // Completion is tied to activity, which must be a BaseActivity for the casts that follow.
        remoteConfig.i().b(activity) {
            RemoteConfigHelper.onFetchComplete(activity, remoteConfig, it)
        }
    }

    /**
     * The cast throws if activity is null or not a BaseActivity.
     */
    private fun applyOtpSetting(
        activity: Activity?,
        remoteConfig: m5.j_2
    ) {
        val shouldUseOtp = remoteConfig.j("mobile_2fa_otp_ttl")
        (activity as BaseActivity).preferenceManager.setOtpEnabled(shouldUseOtp)
    }

    private fun onFetchComplete(
        activity: Activity,
        remoteConfig: m5.j_2,
        task: j2.j_2<Boolean>
    ) {
        // Success applies the fetched flag. Failure always turns OTP off rather than keeping the
        // earlier setting.
        if (task.q()) {
            val updated = task.n()
            e8.a_2.a.b("Remote Config Parameters Updated.")
            e8.a_2.a.a("Config params updated: $updated")
            applyOtpSetting(activity, remoteConfig)
        } else {
            e8.a_2.a.b("Remote Config Fetch Failed.")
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
