/*
 * A TextWatcher that removes the first character whenever it is one of the given chars. Because
 * setText re-enters this watcher, a leading run is removed one character per pass; for example,
 * "00ab" with '0' becomes "0ab" and then "ab", with the caret moved to the end.
 */
package com.app.belmevex.widget

import android.text.Editable
import android.text.TextWatcher

class LeadingCharStripper(
    private val chars: List<Char>,
    private val editText: CustomAndroidXEditText,
) : TextWatcher {

    override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
        if (content.isNotEmpty() && content[0] in chars) {
            val textForCheck =
                content.toString().substring(1, content.length)
            editText.setText(textForCheck)
            editText.setSelection(editText.text!!.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
