/*
 * Visibility checks and setters; each setter compares with the current state and writes visibility
 * only when it differs.
 */
package com.app.belmevex.extension

import android.view.View

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.isInvisible(): Boolean {
    return this.visibility == View.INVISIBLE
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun View.gone() {
    if (!isGone()) this.visibility = View.GONE
}

fun View.invisible() {
    if (!isInvisible()) this.visibility = View.INVISIBLE
}

fun View.visible() {
    if (!isVisible()) this.visibility = View.VISIBLE
}

/**
 * Returns the receiver for chaining; a false condition uses GONE, which frees the view's layout
 * space.
 */
fun <T : View> T.visibleGone(condition: () -> Boolean): T {
    return this.apply {
        if (condition()) visible()
        else gone()
    }
}
