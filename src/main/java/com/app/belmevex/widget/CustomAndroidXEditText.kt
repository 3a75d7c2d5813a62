/*
 * Restricts what can be typed, according to an integer input-type attribute read from XML. The
 * constructor reads the styled attributes once and maps the input-type number to a set of
 * InputFilters and leading-character watchers. It installs those filters ahead of any filters the
 * view already had, then sets up cursor-visibility listeners. Filters refuse a whole inserted
 * chunk, while watchers rewrite the text after a change by calling setText again. The watchers are
 * kept in fields so onDetachedFromWindow can remove them and onAttachedToWindow can add them back.
 */
package com.app.belmevex.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import com.app.belmevex.R
import inputfilter.DecimalDigitsInputFilter
import java.util.Locale

class CustomAndroidXEditText(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatEditText(context, attrs) {

    // Member Variables
    private var filters: MutableList<InputFilter>? = null
    /**
     * Read only when attrs is non-null, with a default of 2. The decimal filter reads it with !!,
     * which holds because applyInputType only runs inside that same branch.
     */
    private var decimalPlaces: Int? = null
    /**
     * Every leading-character watcher added so far, so that detach and re-attach can remove and
     * re-add each one.
     */
    private val charWatchers = mutableListOf<TextWatcher>()
    /**
     * Holds only the most recently created limit watcher; only the phone setup creates one.
     */
    private var limitWatcher: TextWatcher? = null
    /**
     * Set on detach, so that the first attach, which follows init, does not add the listeners a
     * second time.
     */
    private var detached = false

    init {
        if (isInEditMode.not()) {
            initFromAttributes(attrs)
        }
    }

    // Methods
    private fun initFromAttributes(attrs: AttributeSet?) {
        filters = mutableListOf()
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomAndroidXEditText
            )
            // Indices 0, 1 and 2 are positions in the R.styleable.CustomAndroidXEditText array, so
            // they follow that array's attribute order.
            val isSuggestionAllowed = typedArray.getBoolean(0, false)
            decimalPlaces = typedArray.getInteger(1, 2)
            if (!isSuggestionAllowed) {
                // When suggestions are not allowed, a leading space is stripped, whatever the
                // input type.
                addCharStrippingWatcher(' ')
            }
            // Must run after decimalPlaces is set, since case 24 reads it.
            applyInputType(typedArray.getInteger(2, 0))
            typedArray.recycle()
        }
        // Keep the filters already set on the view after the custom ones
        filters!!.addAll(getFilters())
        // TextView applies these filters in array order, each seeing the previous one's result. So
        // in the email setup, the allowed-character check runs on text that is already lowercased.
        setFilters(filters!!.toTypedArray())
        // Each setter replaces any earlier listener of its kind, so calling this again on
        // re-attach does not stack listeners.
        setupListeners()
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun applyInputType(argument: Int) {
        // Each number picks one combination of filters and watchers. A value of 0, the default, or
        // any number not listed adds nothing. Several numbers share a branch; for example, 6, 7
        // and 8 all get the address character set.
        when (argument) {
            1 -> setupEmailFilters()
            2 -> setupPhoneFilters()
            3 -> setupPersonNameFilters()
            4 -> setupFirstLastNameFilters()
            5, 11 -> {
                addAllowedCharsFilter(R.string.digits_allowed_alphanumeric_name_characters)
                addRejectSpecialTypesFilter()
            }
            6, 7, 8 -> {
                addAllowedCharsFilter(R.string.digits_allowed_address_name_characters)
                addRejectSpecialTypesFilter()
            }
            9 -> setupCompanyNameFilters()
            10 -> setupBasicNameFilters()
            12 -> setupAlphabetsFilters()
            13 -> setupNumericFilters()
            14 -> setupNoSpecialFilters()
            15, 16 -> {
                addAllowedCharsFilter(R.string.digits_allowed_company_name_characters)
                // On top of the allowed set, a leading digit or one of . / - , is removed. A
                // leading run such as the "12" of "12ab" goes one character per re-entry of the
                // watcher.
                addCharStrippingWatcher('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.', '/', '-', ',')
                addRejectSpecialTypesFilter()
            }
            17 -> setupFullNameFilters()
            18 -> setupFirstLastNameMultiLangFilters()
            19, 20 -> {
                addDisallowedCharsFilter(R.string.digits_do_not_allow_address_multi_language)
                addRejectSpecialTypesFilter()
            }
            21, 22 -> {
                addDisallowedCharsFilter(R.string.digits_do_not_allow_account_name_multi_language)
                // Same leading strip as for 15 and 16, but here a string of refused characters
                // decides what is blocked.
                addCharStrippingWatcher('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.', '/', '-', ',')
                addRejectSpecialTypesFilter()
            }
            23 -> setupDecimalOnlyFilters()
            24 -> setupDecimalFilters()
        }
    }

    private fun setupBasicNameFilters() {
        addRejectSpacesFilter()
        addRejectSpecialTypesFilter()
    }

    private fun setupCompanyNameFilters() {
        addAllowedCharsFilter(R.string.digits_allowed_company_name_characters)
        addRejectSpecialTypesFilter()
    }

    private fun setupAlphabetsFilters() {
        addAllowedCharsFilter(R.string.digits_allow_alphabets)
        addRejectSpecialTypesFilter()
    }

    private fun setupNumericFilters() {
        addAllowedCharsFilter(R.string.digits_allow_numeric)
        addRejectSpecialTypesFilter()
    }

    private fun setupDecimalOnlyFilters() {
        addAllowedCharsFilter(R.string.digits_allow_decimal_points)
        addRejectSpecialTypesFilter()
    }

    /**
     * The decimal-digit filter runs first. Then a leading '.' or ',' is stripped, so ".5" becomes
     * "5", and finally the allowed set is checked.
     */
    private fun setupDecimalFilters() {
        filters!!.add(DecimalDigitsInputFilter(decimalPlaces!!))
        addCharStrippingWatcher('.', ',')
        addAllowedCharsFilter(R.string.digits_allow_decimal_points)
        addRejectSpecialTypesFilter()
    }

    private fun setupNoSpecialFilters() {
        addAllowedCharsFilter(R.string.digits_no_special_characters)
        addRejectSpecialTypesFilter()
    }

    /**
     * Spaces are refused anywhere in the text, not only at the start.
     */
    private fun setupFirstLastNameMultiLangFilters() {
        addRejectSpacesFilter()
        addDisallowedCharsFilter(R.string.digits_do_not_allow_first_last_name_multi_language)
        addRejectSpecialTypesFilter()
    }

    @Suppress("UnusedPrivateMember")
    private fun setupPersonNameFilters() {
        addAllowedCharsFilter(R.string.digits_allowed_person_name_characters)
        addRejectSpecialTypesFilter()
    }

    @Suppress("UnusedPrivateMember")
    private fun setupFullNameFilters() {
        // Only a leading space is stripped. Later spaces pass unless the disallowed string
        // contains one.
        addCharStrippingWatcher(' ')
        addDisallowedCharsFilter(R.string.digits_do_not_allow_full_name_multi_language)
        addRejectSpecialTypesFilter()
    }

    private fun setupFirstLastNameFilters() {
        addRejectSpacesFilter()
        addAllowedCharsFilter(R.string.digits_allowed_first_last_name_characters)
        addRejectSpecialTypesFilter()
    }

    @Suppress("UnusedPrivateMember")
    private fun setupPhoneFilters() {
        // A leading zero is stripped. For example, "0123" becomes "123", and "00" ends up empty
        // after two passes.
        addCharStrippingWatcher('0')
        addAllowedCharsFilter(R.string.digits_allowed_phone_characters)
        // At most one '+'. Typing a second one is undone, e.g. "+12" then "+" stays "+12".
        addCharLimitWatcher('+', 1)
        addRejectSpecialTypesFilter()
    }

    private fun setupEmailFilters() {
        filters!!.add(InputFilter { source, start, end, dest, dstart, dend ->
            lowercaseFilter(source, start, end, dest, dstart, dend)
        })
        // A leading '@', '_', '.', '-' or '+' is stripped, so the text does not keep one at its
        // start.
        addCharStrippingWatcher('@', '_', '.', '-', '+')
        addAllowedCharsFilter(R.string.digits_allowed_email_characters)
        addRejectSpecialTypesFilter()
    }

    /**
     * Reads the string once at setup. After that, each inserted chunk is checked character by
     * character against it.
     */
    private fun addAllowedCharsFilter(@StringRes allowedCharsRes: Int) {
        val allowedChars = context.getString(allowedCharsRes)
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            allowedCharsFilter(
                allowedChars,
                source,
                start,
                end,
                dest,
                dstart,
                dend,
            )
        }
        filters!!.add(inputFilter)
    }

    private fun addRejectSpacesFilter() {
        val noSpacesFilter = InputFilter { source, start, end, dest, dstart, dend ->
            rejectSpacesFilter(source, start, end, dest, dstart, dend)
        }
        filters!!.add(noSpacesFilter)
    }

    private fun addRejectSpecialTypesFilter() {
        val specialFilter = InputFilter { source, start, end, dest, dstart, dend ->
            rejectSpecialTypesFilter(source, start, end, dest, dstart, dend)
        }
        filters!!.add(specialFilter)
    }

    /**
     * The inverse of addAllowedCharsFilter: a chunk is refused if it contains any character found
     * in the string.
     */
    private fun addDisallowedCharsFilter(@StringRes doNotAllowedCharsRes: Int) {
        val doNotAllowedChars = context.getString(doNotAllowedCharsRes)
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            disallowedCharsFilter(
                doNotAllowedChars,
                source,
                start,
                end,
                dest,
                dstart,
                dend,
            )
        }
        filters!!.add(inputFilter)
    }

    /**
     * Each call registers another listener alongside any earlier ones; all are kept for detach.
     */
    fun addCharStrippingWatcher(vararg strippingChars: Char) {
        // Also callable from outside after init; watchers added that way are re-added on attach
        // like the rest.
        charWatchers.add(createCharStrippingWatcher(strippingChars.toList()))
        addTextChangedListener(charWatchers.last())
    }

    private fun createCharStrippingWatcher(
        strippingChars: List<Char>,
    ): TextWatcher = LeadingCharStripper(strippingChars, this)

    private fun addCharLimitWatcher(separator: Char, max: Int) {
        limitWatcher = createCharLimitWatcher(separator, max)
        addTextChangedListener(limitWatcher)
    }

    private fun createCharLimitWatcher(
        separator: Char,
        max: Int,
    ): TextWatcher = object : TextWatcher {

        // Here "count" holds the length that was replaced and "after" the length that was
        // inserted.
        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
            // The whole text is counted, not only the insertion. For example, pasting "++" into an
            // empty field counts 2, removeRange(0, 2) drops both characters, and the field stays
            // empty.
            if (countOccurrencesIn(this@CustomAndroidXEditText, charSequence, separator.toString()) > max) {
                // "after" counts the characters just inserted at start; that insertion is dropped.
                val textForCheck =
                    charSequence.toString().removeRange(start, start + after)
                // setText re-enters this watcher. The text is back within max, so it does not cut
                // again.
                setText(textForCheck)
                // Places the caret after the last character of the rewritten text.
                setSelection(this@CustomAndroidXEditText.text!!.length)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}
    }

    private fun setupListeners() {
        setOnEditorActionListener { view, actionId, event ->
            onEditorDone(this, view, actionId, event)
        }
        setOnClickListener { view ->
            onViewClickShowCursor(this, view)
        }
        setOnFocusChangeListener { v, hasFocus ->
            onFocusChangedCursor(this, v, hasFocus)
        }
    }

    @Suppress("NestedBlockDepth")
    fun countOccurrences(
        /** CharSequence that is being searched for occurrences of substring.  */
        text: CharSequence?,
        /** Substring being searched for.  */
        substring: CharSequence?,
    ): Int {
        // Counts non-overlapping matches: after a hit, the search resumes past the end of that
        // match. So "aaaa" contains "aa" twice, while "aaa" contains it once.
        var count = 0

        // Start from beginning of text.
        var idx = 0
        // Null or empty text or substring gives 0. An empty substring would otherwise match at the
        // same index forever, since idx would never advance.
        if (!text.isNullOrEmpty() && !substring.isNullOrEmpty()) {
            while (text.indexOfFrom(substring, idx).also { idx = it } != -1) {
                ++count
                idx += substring.length
            }
        }
        return count
    }

    private fun CharSequence.indexOfFrom(substring: CharSequence, startIndex: Int): Int {
        // Converts both arguments to String so String.indexOf can be used; it returns -1 once no
        // match remains.
        return toString().indexOf(substring.toString(), startIndex)
    }

    /**
     * Puts back the watchers and listeners that onDetachedFromWindow took off.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (detached) {
            detached = false
            charWatchers.forEach { addTextChangedListener(it) }
            limitWatcher?.let { addTextChangedListener(it) }
            setupListeners()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Watchers are removed, but their references are kept so onAttachedToWindow can restore
        // them.
        detached = true
        charWatchers.forEach { removeTextChangedListener(it) }
        limitWatcher?.let {
            removeTextChangedListener(limitWatcher)
        }
        // filters is null in layout preview, where init installed nothing.
        filters?.clear()
        // Drops the focus and editor-action listeners; setupListeners sets them again on
        // re-attach.
        onFocusChangeListener = null
        setOnTouchListener(null)
        setOnEditorActionListener(null)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Back, seen before the keyboard handles it, hides the cursor. The event still goes to
        // super, so normal back handling follows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isCursorVisible = false
        }
        return super.onKeyPreIme(keyCode, event)
    }

    companion object {

        fun onEditorDone(
            editText: EditText,
            v: View?,
            actionId: Int,
            event: KeyEvent?,
        ): Boolean {
            // Done hides the cursor. Returning false leaves the action unconsumed, so the default
            // Done handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.isCursorVisible = false
            }
            return false
        }

        fun onViewClickShowCursor(
            editText: EditText,
            view: View?,
        ) {
            // A tap shows the cursor again after Done or Back has hidden it.
            editText.isCursorVisible = true
        }

        fun onFocusChangedCursor(
            editText: EditText,
            v: View?,
            hasFocus: Boolean,
        ) {
            // The cursor is visible exactly while the field has focus.
            editText.isCursorVisible = hasFocus
        }

        private fun allowedCharsFilter(
            allowedChars: String,
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            // A null result keeps the insertion as it is. A single character outside allowedChars
            // drops the whole chunk; for example, "ab!" is refused entirely if '!' is not listed.
            if (source == null) return null
            for (i in source.indices) {
                if (allowedChars.contains(source[i].toString()).not()) return ""
            }
            return null
        }

        private fun rejectSpacesFilter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            // Character.isSpaceChar matches Unicode space, line and paragraph separators, such as
            // the no-break space, but not tabs or newlines.
            if (source == null) return ""
            for (i in source.indices) {
                if (Character.isSpaceChar(source[i])) return ""
            }
            return null
        }

        private fun rejectSpecialTypesFilter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            if (source == null) return null
            for (i in source.indices) {
                // Types are checked per UTF-16 char, so either half of a character beyond the
                // Basic Multilingual Plane reports SURROGATE and the chunk is refused.
                val type = Character.getType(source[i])
                // Reject SURROGATE (19) and OTHER_SYMBOL (28) characters, e.g. emoji
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) return ""
            }
            return null
        }

        private fun disallowedCharsFilter(
            doNotAllowedChars: String,
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            if (source == null) return null
            // One match is enough to refuse the chunk; the loop stops at the first one.
            var reject = false
            for (i in source.indices) {
                if (doNotAllowedChars.contains(source[i].toString())) {
                    reject = true
                    break
                }
            }

            return if (reject) "" else null
        }

        fun lowercaseFilter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence {
            // Always returns a replacement, so spans on the inserted text are lost. For example,
            // "Ab" becomes "ab", and the casing rules follow the default locale.
            return source.toString().lowercase(Locale.getDefault())
        }

        /**
         * Lets the limit watcher, an anonymous object, call countOccurrences through the view it
         * belongs to.
         */
        fun countOccurrencesIn(
            view: CustomAndroidXEditText,
            text: CharSequence?,
            substring: CharSequence?,
        ) = view.countOccurrences(text, substring)
    }
}
