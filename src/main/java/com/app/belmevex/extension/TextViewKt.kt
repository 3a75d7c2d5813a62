/*
 * Extensions for AppCompatTextView: one shows a URL as a tappable link, choosing the HTML parsing
 * call by API level, and one sets the text color from a color resource.
 */
package com.app.belmevex.extension

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

/*
* Converts URls to hypertext
*
* */
fun AppCompatTextView.makeHyperLink(url: String) {

    this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml("<a href='$url'>$url</a>", Html.FROM_HTML_MODE_COMPACT)
    else
        @Suppress("DEPRECATION") Html.fromHtml("<a href='$url'>$url</a>")

    // Without this movement method the anchor is styled as a link but does not respond to taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    isClickable = true
}

fun AppCompatTextView.textColor(@ColorRes colorRes: Int) {
    setTextColor(context.getContextCompatColor(colorRes))
}
