/*
 * Counts clicks in a window that the first click opens, and a background thread resets the state
 * after delayMillis.
 */
package view.click

import android.view.View

// Invokes the action when a second click follows the first within delayMillis.
class DoubleClickListener(
    private val action: (View) -> Unit,
) : View.OnClickListener {

    private val delayMillis = 500L
    private var pending = false
    private var clickCount = 0

    override fun onClick(view: View) {
        // A third or later click in the same window finds clickCount above 1 and does nothing.
        if (pending && clickCount == 1) action(view)
        clickCount++
        if (!pending) {
            pending = true
            Thread {
                try {
                    Thread.sleep(delayMillis)
                    // Clearing both fields lets the next click open a new window.
                    pending = false
                    clickCount = 0
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }.start()
        }
    }
}
