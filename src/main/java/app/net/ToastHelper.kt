/*
 * Shows a short toast with the trimmed text from the held context and skips null or blank text.
 */
package app.net

import android.content.Context
import android.widget.Toast

class ToastHelper(val context: Context) {
    fun showToast(text: String?) {
        val safeText = text?.trim()
        if (safeText.isNullOrBlank()) return
        Toast.makeText(context, safeText, Toast.LENGTH_SHORT).show()
    }

}
