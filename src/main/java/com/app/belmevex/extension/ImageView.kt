/*
 * Infix helpers that give an AppCompatImageView a drawable resource or tint it with a color
 * resource resolved through the view's context.
 */
package com.app.belmevex.extension

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

infix fun AppCompatImageView.setDrawableRes(@DrawableRes drawableRes: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
}

infix fun AppCompatImageView.setImageBackground(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)

/**
 * setColorFilter with a plain color uses SRC_ATOP, recoloring every opaque pixel of the image.
 */
infix fun AppCompatImageView.setTintColor(@ColorRes colorRes: Int) = setColorFilter(context.getContextCompatColor(colorRes))
