/*
 * Gives activities a shortcut to their content root view, and a way to block or restore touch
 * input on the whole window by setting or clearing FLAG_NOT_TOUCHABLE.
 */
package com.app.belmevex.extension

import android.app.Activity
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}


fun AppCompatActivity.makeResponsive() =
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

fun AppCompatActivity.makeUnresponsive() = window.setFlags(
    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
)
