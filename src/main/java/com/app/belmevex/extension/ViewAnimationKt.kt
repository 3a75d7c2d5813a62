/*
 * Slide-in animations that move a view along X from 1000px away back to its laid-out position over
 * one second, briefly pulling back and then overshooting.
 */
package com.app.belmevex.extension

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator

fun View.comeFromTheLeft() {
    // Positive start, so the view slides in from the right; comeFromTheRight starts at -1000.
    ObjectAnimator.ofFloat(this, "translationX", 1000f, 0f).apply {
        duration = 1000L
        interpolator = AnticipateOvershootInterpolator()
        repeatCount = 0
        }.start()
}

fun View.comeFromTheRight() {
    ObjectAnimator.ofFloat(this, "translationX", -1000f, 0f).apply {
        duration = 1000L
        interpolator = AnticipateOvershootInterpolator()
        repeatCount = 0
    }.start()
}
