package com.app.belmevex.extension

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView

/*
 * Plain-argument forms of the span extensions (Spannable.kt), as SignUpActivity calls them; apart
 * from them because each pair has the same JVM signature.
 */

fun spanClickableTypefaceTextColor(
    textView: AppCompatTextView, @StringRes fullTextResId: Int, @StringRes clickableTextResId: Int,
    @ColorRes colorResId: Int, @FontRes typefaceResId: Int, onClick: () -> Unit
) = textView.spanClickableTypefaceTextColor(fullTextResId, clickableTextResId, colorResId, typefaceResId, onClick)

fun span2ClickableTypefaceTextColor(
    textView: AppCompatCheckBox, @StringRes fullTextResId: Int,
    @StringRes clickable1TextResId: Int, @StringRes clickable2TextResId: Int,
    @ColorRes colorResId: Int, @FontRes typefaceResId: Int,
    onClick1: () -> Unit, onClick2: () -> Unit
) = textView.span2ClickableTypefaceTextColor(
    fullTextResId, clickable1TextResId, clickable2TextResId, colorResId, typefaceResId, onClick1, onClick2
)
