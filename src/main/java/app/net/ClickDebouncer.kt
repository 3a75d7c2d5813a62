/*
 * Debounces clicks with one process-wide timestamp shared by every caller, and also returns a
 * fixed version string.
 */
package app.net

import android.content.Context
import android.os.SystemClock
import com.app.belmevex.BelmeVex

object ClickDebouncer {
    private val context: Context by lazy {
        BelmeVex.appContext()
    }

    private var lastClickTime: Long = 0

    // True when called again within 500 ms of the last accepted click
    fun isDebounced(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        // Uses elapsedRealtime, which does not jump when the wall clock changes. For example, with
        // a last click at 1000 and a call at 1400, 400 < 500 counts as debounced, and
        // lastClickTime stays at 1000.
        if (currentTime - lastClickTime < 500) {
            return true
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    fun getVersionName() =
        "1.1.1.0.0.0.fp.gps"
}
