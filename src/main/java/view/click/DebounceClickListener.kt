/*
 * Click listener that drops clicks arriving less than debounceMillis after the last accepted one.
 */
package view.click

import android.os.SystemClock
import android.view.View

class DebounceClickListener(
    private var debounceMillis: Long,
    private val action: (View) -> Unit,
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // With debounceMillis 500 and the last accepted click at 1000, a click at 1400 is dropped
        // and one at 1500 runs.
        if (now - lastClickTime < debounceMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        action(view)
    }
}
