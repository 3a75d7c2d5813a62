/*
 * Blocks or restores touch input for the whole activity window by setting or clearing
 * FLAG_NOT_TOUCHABLE, so each makeUnresponsive needs a later makeResponsive.
 */
package com.app.belmevex.extension

import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.makeResponsive() = window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

fun FragmentActivity.makeUnresponsive() = this.window.setFlags(
    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
)
