/*
 * Small view and context helpers; the three plain functions at the end only forward to the
 * extension forms above them.
 */
package app.view.skeleton

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat

internal fun View.isAttachedToWindowCompat(): Boolean =
    ViewCompat.isAttachedToWindow(this)

internal inline fun Any.tag(): String =
    javaClass.simpleName

internal fun Context.refreshRateInSeconds(): Float {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    val display = windowManager?.defaultDisplay
    // Falls back to 60 when no WindowManager service or display is available.
    return display?.refreshRate ?: 60f
}

/**
 * Lists the children in index order, reading childCount once.
 */
internal fun ViewGroup.views(): List<View> = (0 until childCount).map { index -> getChildAt(index) }

internal fun getRefreshRate(context: Context): Float = context.refreshRateInSeconds()

internal fun getSimpleClassName(any: Any): String = any.tag()

internal fun getChildViews(group: ViewGroup): List<View> = group.views()
