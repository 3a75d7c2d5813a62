/*
 * General View helpers for debounced or double-click listeners, lifecycle-bound delays, selection
 * and enabled states, bitmap snapshots and typed lookup. Each click helper replaces the view's
 * single click listener, so only the last one set stays active.
 */
package com.app.belmevex.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import view.click.DebounceClickListener
import view.click.DoubleClickListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sets a debounced click listener
 * */
fun View.setOnDebounceClickListener(
    debounceMillis: Long = 500L,
    action: (v: View) -> Unit
) {
    this.setOnClickListener(DebounceClickListener(debounceMillis, action))
}

/**
 * used to setOnDoubleClick Listener
 * */
fun View.setOnDoubleClickListener(action: (v: View) -> Unit) {
    this.setOnClickListener(DoubleClickListener(action))
}

fun View.setOnLongClickListener(action: (v: View) -> Unit) {
    // Returning true marks the long press consumed, so no click follows it.
    this.setOnLongClickListener { action(it); true }
}


fun View.contentDescription(description: String) {
    this.contentDescription = description
}

fun View.delayOnLifeCycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    codeBlock: () -> Unit
): Job? {
    // Null when the view tree has no lifecycle owner, and then codeBlock never runs; otherwise the
    // job is cancelled when that lifecycle is destroyed.
    return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
        delay(durationInMillis)
        codeBlock()
    }
}

fun View.selected() {
    isSelected = true
}

fun View.notSelected() {
    isSelected = false
}

fun View.disableView() {
    isEnabled = false
    alpha = 0.5f
}

fun View.enableView() {
    isEnabled = true
    alpha = 1f
}

/**
 * View as a bitmap
 * */
fun View.getBitmap(): Bitmap {
    // Takes the current width and height, so the view must already be laid out; a zero size makes
    // createBitmap throw.
    val returnedBitmap = Bitmap.createBitmap(
        this.width,
        this.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(returnedBitmap)
    this.draw(canvas)
    canvas.save()
    return returnedBitmap
}

/**
 * Find views
 * */
inline fun <reified T : View> View.find(@IdRes res: Int): T = findViewById(res)
