/*
 * Styles parts of a string in text views and checkboxes: each public function loads the message
 * and fragments, returns early if any is blank, applies color, typeface and click spans through
 * the private helpers, then calls setText. The helpers locate a fragment by its first indexOf in
 * the message, so only the first occurrence is styled, and a fragment missing from the message
 * gives start -1, which makes setSpan throw. The clickable variants also install
 * LinkMovementMethod, without which ClickableSpans never receive taps.
 */
package com.app.belmevex.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import app.net.ClickDebouncer

/**
 * onClick runs only when ClickDebouncer.isDebounced() returns false; the span covers the fragment
 * with EXCLUSIVE_EXCLUSIVE bounds.
 */
private fun setSpanClickable(builder: SpannableStringBuilder, spanColor: Int, message: String, spannedText: String, onClick: () -> Unit) =
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (ClickDebouncer.isDebounced()) {
                return
            }
            onClick()
        }

        // Overriding updateDrawState replaces the default link look, so the fragment keeps
        // spanColor and shows no underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = spanColor
            ds.isUnderlineText = false
        }
    }, message.indexOf(spannedText), message.indexOf(spannedText) + spannedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

/**
 * For message "Accept the Terms" and fragment "Terms", indexOf gives 11, so the span runs from 11
 * to 16; EXCLUSIVE_INCLUSIVE lets text inserted at 16 take the color too.
 */
private fun setSpanColor(builder: SpannableStringBuilder, color: Int, message: String, spannedText: String) =
    builder.setSpan(
        ForegroundColorSpan(/* color = */ color),
        /* start = */ message.indexOf(spannedText),
        /* end = */ message.indexOf(spannedText) + spannedText.length,
        /* flags = */ Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

/**
 * A null typeface leaves the fragment in the view's font rather than failing.
 */
private fun setSpanTypeface(builder: SpannableStringBuilder, typeface: Typeface?, message: String, spannedText: String) {
    typeface?.let {
        builder.setSpan(
            CustomTypefaceSpan(/* typeface = */ it),
            /* start = */ message.indexOf(spannedText),
            /* end = */ message.indexOf(spannedText) + spannedText.length,
            /* flags = */ Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
}

/**
 * Styles two fragments, each with color, font and its own click callback; identical fragments
 * would get the same range and overlapping click spans.
 */
fun AppCompatCheckBox.span2ClickableTypefaceTextColor(
    @StringRes message: Int, @StringRes spannedText1: Int, @StringRes spannedText2: Int,
    @ColorRes colorRes: Int, @FontRes fontRes: Int,
    onClick1: () -> Unit, onClick2: () -> Unit
) {
    val text = context.getString(message)
    val spannedText1Res = context.getString(spannedText1)
    val spannedText2Res = context.getString(spannedText2)
    // The color is resolved before the blank check, so colorRes must be valid even when the
    // function returns early.
    val spanColor = context.getContextCompatColor(colorRes)
    // Returning here leaves the view's existing text untouched.
    if (text.isBlank() || spannedText1Res.isBlank() || spannedText2Res.isBlank()) return
    val builder = SpannableStringBuilder(text)
    setSpanColor(builder, spanColor, text, spannedText1Res)
    setSpanColor(builder, spanColor, text, spannedText2Res)
    setSpanTypeface(builder, context.getFonts(fontRes), text, spannedText1Res)
    setSpanTypeface(builder, context.getFonts(fontRes), text, spannedText2Res)
    setSpanClickable(builder, spanColor, text, spannedText1Res, onClick1)
    setSpanClickable(builder, spanColor, text, spannedText2Res, onClick2)
    setText(builder)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Single fragment with color and click only; it keeps the view's own font.
 */
fun AppCompatTextView.spanClickableTextColor(
    @StringRes message: Int, @StringRes spannedText: Int,
    @ColorRes colorRes: Int, onClick: () -> Unit
) {
    val text = context.getString(message)
    val spannedTextRes = context.getString(spannedText)
    val spanColor = context.getContextCompatColor(colorRes)
    if (text.isBlank() || spannedTextRes.isBlank()) return
    val builder = SpannableStringBuilder(text)
    setSpanColor(builder, spanColor, text, spannedTextRes)
    setSpanClickable(builder, spanColor, text, spannedTextRes, onClick)
    setText(builder)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Adds the font from fontRes to the color and click spans of spanClickableTextColor.
 */
fun AppCompatTextView.spanClickableTypefaceTextColor(
    @StringRes message: Int, @StringRes spannedText: Int,
    @ColorRes colorRes: Int, @FontRes fontRes: Int,
    onClick: () -> Unit
) {
    val text = context.getString(message)
    val spannedTextRes = context.getString(spannedText)
    val spanColor = context.getContextCompatColor(colorRes)
    if (text.isBlank() || spannedTextRes.isBlank()) return
    val builder = SpannableStringBuilder(text)
    setSpanColor(builder, spanColor, text, spannedTextRes)
    setSpanTypeface(builder, context.getFonts(fontRes), text, spannedTextRes)
    setSpanClickable(builder, spanColor, text, spannedTextRes, onClick)
    setText(builder)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Color only: no click span and no movement method is set, so the view's current movement method
 * stays.
 */
fun AppCompatTextView.spanTextColor(@StringRes message: Int, @StringRes spannedText: Int, @ColorRes colorRes: Int) {
    val text = context.getString(message)
    val spannedTextRes = context.getString(spannedText)
    val spanColor = context.getContextCompatColor(colorRes)
    if (text.isBlank() || spannedTextRes.isBlank()) return
    val builder = SpannableStringBuilder(text)
    setSpanColor(builder, spanColor, text, spannedTextRes)
    setText(builder)
}

/**
 * Works on plain strings instead of string resources, with color and font but no click handling.
 */
fun AppCompatTextView.spanTypefaceTextColor(
    message: String, spannedText: String, @ColorRes colorRes: Int, @FontRes fontRes: Int
) {
    val spanColor = context.getContextCompatColor(colorRes)
    if (message.isBlank() || spannedText.isBlank()) return
    val builder = SpannableStringBuilder(message)
    setSpanColor(builder, spanColor, message, spannedText)
    setSpanTypeface(builder, context.getFonts(fontRes), message, spannedText)
    setText(builder)
}
