/*
 * Converts density-independent pixels to whole pixels with the given context's display metrics;
 * the Int overload only widens its value to Float.
 */
package app.net

import android.content.Context
import android.util.TypedValue
import com.app.belmevex.BelmeVex

object DimensionUtil {
    private val context by lazy {
        BelmeVex.appContext()
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val metrics = context.resources.displayMetrics
        // toInt() truncates: at density 1.5, 3 dp gives 4.5 and becomes 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            metrics
        ).toInt()
    }

    fun dpToPx(context: Context, dp: Int): Int {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            metrics
        ).toInt()
    }
}
