/*
 * Sizing helpers that write dimension resources into the existing layoutParams and then request
 * layout so the new size is applied.
 */
package com.app.belmevex.extension

import android.view.View
import androidx.annotation.DimenRes

fun View.setCustomHeight(@DimenRes height: Int) {
    // getDimensionPixelSize rounds to whole pixels; layoutParams is null before the view has a
    // parent.
    layoutParams.height = resources.getDimensionPixelSize(height)
    this.requestLayout()
}

fun View.setCustomWidth(@DimenRes width: Int) {
    layoutParams.width = resources.getDimensionPixelSize(width)
    this.requestLayout()
}

fun View.resize(@DimenRes width: Int, @DimenRes height: Int) {
    layoutParams.height = resources.getDimensionPixelSize(height)
    layoutParams.width = resources.getDimensionPixelSize(width)
    this.requestLayout()
}

/**
 * Takes raw pixels, not a resource; the other three paddings are kept.
 */
fun View.setPaddingLeft(left: Int) {
    setPadding(left, paddingTop, paddingRight, paddingBottom)
}
