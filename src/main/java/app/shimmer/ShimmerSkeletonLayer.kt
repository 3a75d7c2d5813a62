/*
 * Animates a highlight that sweeps across a skeleton mask. The paint carries a linear gradient one
 * view-width long that runs base, highlight, base. A Handler loop on the calling thread shifts
 * that gradient on each tick by an offset taken from wall-clock time, then invalidates the view so
 * the next drawTo repaints it. refresh chooses between start and stop from attachment and
 * visibility, and start and stop share the handler and runnable fields.
 */
package app.shimmer

import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.os.Handler
import android.view.View
import androidx.annotation.ColorInt
import app.view.skeleton.getRefreshRate
import app.view.skeleton.isAttachedToWindowCompat
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

class ShimmerSkeletonLayer(
    parent: View,
    @ColorInt color: Int,
    @ColorInt private val highlightColor: Int,
    private val durationMillis: Long,
    private val shimmerDirection: ShimmerDirection,
    private val angle: Int
) : SkeletonLayer(parent, color) {

    /**
     * At a refresh rate of 60, 1000/60*0.9 gives about 15 ms, a little shorter than one frame
     * interval.
     */
    private val frameDelay by lazy { (1000f / getRefreshRate(parent.context) * 0.9f).toLong() }
    /**
     * Read once at construction, so the gradient length and the sweep range don't follow later
     * size changes.
     */
    private val width = parent.width.toFloat()
    private var handler: Handler? = null
    private var updateRunnable: Runnable? = null
    private val matrix = Matrix()

    private val gradient = lazy {
        val radians = Math.toRadians(angle.toDouble()).toFloat()
        // An angle of 0 gives a horizontal gradient from (0,0) to (width,0), and 90 gives a
        // vertical one. CLAMP paints the base colour beyond both ends.
        val (dx, dy) = width * cos(radians) to width * sin(radians)

        LinearGradient(
            0f, 0f, dx, dy,
            intArrayOf(this.color, highlightColor, this.color),
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Only the x offset changes; the shader's local matrix moves the gradient without rebuilding
     * it.
     */
    private fun applyTranslation() {
        matrix.setTranslate(computeTranslation(), 0f)
        getPaint().shader.setLocalMatrix(matrix)
        view.invalidate()
    }

    override fun createPaint(): Paint = Paint().apply {
        shader = gradient.value
        isAntiAlias = true
    }

    override fun refresh() = if (view.isAttachedToWindowCompat() && view.visibility == View.VISIBLE) start() else stop()

    /**
     * Does nothing while a handler exists, so repeated refresh calls never stack loops. The
     * runnable reposts itself through the handler field, so the loop ends once stop clears that
     * field.
     */
    override fun start() {
        if (handler == null) {
            handler = Handler().also {
                object : Runnable {
                    override fun run() {
                        applyTranslation()
                        handler?.postDelayed(this, frameDelay)
                    }
                }.also { updateRunnable = it }.let { runnable -> it.post(runnable) }
            }
        }
    }

    /**
     * Removing the pending callback and nulling the handler together end the loop. A later start
     * builds a fresh handler and runnable.
     */
    override fun stop() {
        updateRunnable?.let { handler?.removeCallbacks(it) }
        handler = null
    }

    // Fraction of the current animation cycle that has elapsed
    private fun progress() = System.currentTimeMillis().toDouble().let { time ->
        val durationD = durationMillis.toDouble()
        // Finds the start of the current cycle. With duration 1000 and time 12345,
        // floor(12.345)*1000 = 12000, so delta is (345, 1000) and progress is 0.345.
        val delta = (floor(time / durationD) * durationD).let { time - it to durationD + it - it }
        (delta.first / delta.second).toFloat()
    }

    // Moves the gradient from two widths before the view to two widths past its end
    private fun computeTranslation(): Float = (when (shimmerDirection) {
        // Reversing progress runs the sweep the other way. The result is progress*5*width -
        // 2*width: for width 100, progress 0 gives -200, 0.5 gives 50 and 1 gives 300.
        ShimmerDirection.LEFT_TO_RIGHT -> progress()
        ShimmerDirection.RIGHT_TO_LEFT -> 1 - progress()
    }).let { progress -> (-(width * 2)).let { start -> progress * (width + width * 2 - start) + start } }
}
