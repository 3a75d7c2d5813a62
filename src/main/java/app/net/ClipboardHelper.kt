/*
 * Reads the text of the first clipboard item as a string; with no clip or no text, the template
 * yields the literal "null".
 */
package app.net

import android.content.Context
import com.app.belmevex.extension.clipboardManager

object ClipboardHelper {
    fun getClipboardText(context: Context): String {
        val clipboardManager = context.clipboardManager()
        val clip = clipboardManager.primaryClip
        val item = clip?.getItemAt(0)
        return "${item?.text}"
    }
}
