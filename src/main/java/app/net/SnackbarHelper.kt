/*
 * Shows a short Snackbar with the trimmed text and does nothing when the text is null, empty or
 * only whitespace.
 */
package app.net

import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {
    fun showSnackbar(view: View, text: String?) {
        val safeText = text?.trim()
        if (safeText.isNullOrBlank()) return
        Snackbar.make(view, safeText, Snackbar.LENGTH_SHORT).show()
    }
}
