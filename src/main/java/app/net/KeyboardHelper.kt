/*
 * Hides the soft keyboard for the window that holds the target view, with no hide flags.
 */
package app.net

import android.content.Context
import android.view.View
import com.app.belmevex.extension.inputMethodManager

object KeyboardHelper {
    fun hideKeyboard(context: Context, target: View) {
        val inputMethodManager = context.inputMethodManager()
        inputMethodManager.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
