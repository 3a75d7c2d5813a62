/*
 * Builds a one-time-code input from a centred row of square text boxes and one transparent,
 * cursorless number field stretched over them. Typing goes into the field. Its watcher copies each
 * character into the matching box and selects the next empty box. It tells the listener about
 * every edit, and passes the whole code once its length reaches otp_length. setOTP goes through
 * the same watcher, so filling the code from the app behaves like typing.
 */
package com.app.belmevex.widget.otpview

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.app.belmevex.R
import otpinput.OtpListener

/**
 * An OTP input of R.integer.otp_length boxes. Digits go into one transparent edit text laid over
 * the boxes; each box shows one digit, and the next box to fill is selected.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Read once at construction. It sets both the box count and the input's length filter.
     */
    private val length = resources.getInteger(R.integer.otp_length)
    private val boxes: List<AppCompatTextView>
    private val input = AppCompatEditText(context)
    private var otpListener: OtpListener? = null

    /** The digits entered so far. */
    val otp: String?
        get() = input.text?.toString()

    init {
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        val size = dp(48)
        boxes = List(length) {
            AppCompatTextView(context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setBackgroundResource(R.drawable.bg_otp_box)
                row.addView(this, LinearLayout.LayoutParams(size, size).apply { setMargins(dp(4), 0, dp(4), 0) })
            }
        }
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        input.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // The length filter also applies to setText, so the text never exceeds length and the
            // completion check fires only at exactly length digits.
            filters = arrayOf(InputFilter.LengthFilter(length))
            isCursorVisible = false
            // Transparent text and background hide the field, leaving the boxes as the only
            // visible digits.
            setTextColor(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = onOtpEdited(s?.toString().orEmpty())
            })
        }
        // Added after the row, so it sits on top and receives the taps aimed at the boxes.
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Starts with every box empty and the first one selected.
        showDigits("")
    }

    fun setOtpListener(listener: OtpListener) {
        otpListener = listener
    }

    /** Fills the boxes with [otp] (at most otp_length digits), as if typed. */
    fun setOTP(otp: String) {
        input.setText(otp)
        // input.length() counts the text after filtering, so an over-long otp leaves the caret
        // after the last kept digit.
        input.setSelection(input.length())
    }

    private fun onOtpEdited(text: String) {
        showDigits(text)
        otpListener?.onOtpChanged()
        // Example: with otp_length 4, typing 1, 2, 3 and 4 calls onOtpChanged four times and
        // onOtpComplete("1234") once, after the fourth.
        if (text.length == length) otpListener?.onOtpComplete(text)
    }

    private fun showDigits(text: String) {
        boxes.forEachIndexed { index, box ->
            box.text = text.getOrNull(index)?.toString().orEmpty()
            // With text "12", boxes 0 and 1 show digits and box 2 is selected. When every box is
            // full, the index never equals the length, so no box is selected.
            box.isSelected = index == text.length
        }
    }

    /**
     * Converts dp to pixels by display density, dropping any fraction. For example, 48 at density
     * 2.75 gives 132.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
