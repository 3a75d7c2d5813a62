/*
 * Defines a text span that applies a given Typeface. Android calls updateMeasureState while
 * measuring text and updateDrawState while drawing it, and both set the same typeface, so measured
 * widths match the drawn glyphs.
 */
package com.app.belmevex.extension

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Style any text with your custom [android.graphics.Typeface]
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, typeface: Typeface) {
            paint.typeface = typeface
        }
    }
}
