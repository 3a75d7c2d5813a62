/*
 * Asks the Play update service whether an app update is available and, if an immediate update is
 * allowed, starts that update flow from the given activity. The check is asynchronous, so the flow
 * starts only inside its success listener.
 */
package app.net

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdateHelper {
    private var appUpdateManager: AppUpdateManager? = null

    fun checkForUpdate(activity: AppCompatActivity) {
        // The manager is built on the first call only, from that call's activity, and this object
        // keeps it for all later checks.
        if (appUpdateManager == null)
            appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager?.apply {
            appUpdateInfo.addOnSuccessListener {
                if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // Request appUpdateInfo update.
                    startUpdateFlowForResult(
                        it, AppUpdateType.IMMEDIATE,
                        // The current activity making the appUpdateInfo request.
                        activity,
                        // Include a request code to later monitor this appUpdateInfo request.
                        1001
                    )
                }
            }

        }
    }
}
