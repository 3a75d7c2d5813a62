/*
 * Helpers for AppCompatEditText that refocus a field after an error, react to one IME action, and
 * toggle password visibility by tapping the end drawable, changing inputType and the end icon
 * together.
 */
package com.app.belmevex.extension

import android.text.InputType
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.app.belmevex.R

/**
 * value must be no longer than the field's current text, or setSelection throws.
 */
fun AppCompatEditText.handleCursorOnError(value: String) {
    requestFocus()
    setSelection(value.length)
}

fun AppCompatEditText.manageEditTextImeOption(imeOption: Int, afterEditorsAction: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == imeOption) {
            afterEditorsAction()
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        false
    }
}

fun AppCompatEditText.managePasswordEditText() {
    val hidePassword = getContextCompatDrawable(this.context, R.drawable.ic_hide_password)
    val showPassword = getContextCompatDrawable(this.context, R.drawable.ic_show_password)

    // A tap counts when its x lies within the end drawable's width plus edit_text_padding of the
    // right edge, e.g. right 1000, drawable 48, padding 16 gives 936; an end drawable must already
    // be set.
    this.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Only react to touches on the end drawable (the visibility toggle)
            if (event.rawX >= (this.right - this.compoundDrawables[2].bounds.width()
                        - context.resources.getDimension(R.dimen.edit_text_padding))
            ) {
                // Only an exact match with the bare visible variation counts as visible; any other
                // inputType is switched to visible.
                if (this.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    this.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, showPassword, null)
                } else {
                    this.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, hidePassword, null)
                }
                this.setSelection(this.text.toString().length)
                // Consuming the touch keeps the EditText from also handling the tap.
                return@setOnTouchListener true
            }
        }
        return@setOnTouchListener false
    }
}
