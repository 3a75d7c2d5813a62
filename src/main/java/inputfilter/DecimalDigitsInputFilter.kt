package inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit that would leave a second decimal separator ('.' or ',') or more than
 * [decimalPlaces] digits after the separator.
 */
class DecimalDigitsInputFilter(private val decimalPlaces: Int) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        val separator = result.indexOfFirst { it == '.' || it == ',' }
        if (separator < 0) return null
        val fraction = result.substring(separator + 1)
        return if (fraction.any { it == '.' || it == ',' } || fraction.count { it.isDigit() } > decimalPlaces) "" else null
    }
}
