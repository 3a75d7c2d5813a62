/*
 * Tints a drawable with a color resource, which getContextCompatColor in Context.kt resolves
 * before it is passed to DrawableCompat.
 */
package com.app.belmevex.extension

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.setTint(context: Context, @ColorRes resColor: Int) {
    DrawableCompat.setTint(this, context.getContextCompatColor(resColor))
}
