/*
 * Builds an alpha-only mask the size of the view by stamping the bounds of leaf descendant views
 * into it, then paints that mask onto a target canvas. The bitmap, canvas and paint are each
 * created lazily on first use and then kept, with the canvas wrapping the bitmap. Shapes come from
 * drawDescendants or the protected draw helpers. Subclasses change how the paint is made and what
 * start, stop and refresh do.
 */
package app.shimmer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.view.skeleton.getChildViews
import app.view.skeleton.getSimpleClassName

abstract class SkeletonLayer(parent: View, @ColorInt color: Int) : Skeleton {
    protected val view: View = parent
    protected var color: Int = color

    private val bitmapCache = lazy { createBitmap() }
    private val canvasCache = lazy { createCanvas() }
    private val paintCache = lazy { createPaint() }

    protected fun getBitmap() = bitmapCache.value
    protected fun getCanvas() = canvasCache.value
    protected fun getPaint() = paintCache.value


    /**
     * Sized from the view when first requested, so the view must already be laid out;
     * Bitmap.createBitmap rejects a zero width or height.
     */
    protected open fun createBitmap(): Bitmap = Bitmap.createBitmap(
        view.width,
        view.height,
        Bitmap.Config.ALPHA_8
    )

    protected open fun createCanvas(): Canvas = Canvas(getBitmap())

    /**
     * Takes color as it is when the paint is first requested; later changes to color don't reach
     * the cached paint.
     */
    protected open fun createPaint(): Paint = Paint().apply {
        color = this@SkeletonLayer.color
    }

    /**
     * An ALPHA_8 bitmap drawn with a paint acts as a mask, so covered areas take the paint's
     * colour or shader.
     */
    fun drawTo(canvas: Canvas) {
        canvas.drawBitmap(getBitmap(), 0f, 0f, getPaint())
    }


    protected fun drawRectangle(rect: Rect, paint: Paint) {
        getCanvas().drawRect(rect, paint)
    }


    protected fun drawRoundRect(rectF: RectF, radius: Float, paint: Paint) {
        getCanvas().drawRoundRect(rectF, radius, radius, paint)
    }

    /**
     * Groups are only descended into and never drawn themselves. parent stays the top group, so
     * every rectangle ends up in its coordinates.
     */
    protected fun drawViewTree(view: View, parent: ViewGroup, paint: Paint, radius: Float) {
        if (view is ViewGroup) {
            for (child in getChildViews(view)) {
                drawViewTree(child, parent, paint, radius)
            }
        } else {
            drawView(view, parent, paint, radius)
        }
    }


    fun drawDescendants(viewGroup: ViewGroup, radius: Float) {
        val paint = Paint().apply {
            // SRC writes the paint's opaque default alpha straight into the mask instead of
            // blending. Anti-aliasing only matters when corners are rounded.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            isAntiAlias = radius > 0
        }
        drawViewTree(viewGroup, viewGroup, paint, radius)
    }

    private fun drawView(view: View, parent: ViewGroup, paint: Paint, radius: Float) {
        warnIfReusable(view)

        val bounds = android.graphics.Rect()
        view.getDrawingRect(bounds)
        // getDrawingRect is in the child's own coordinates; this shifts it into those of the group
        // passed to drawDescendants.
        parent.offsetDescendantRectToMyCoords(view, bounds)
        if (radius > 0) {
            val rect = RectF(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat()
            )

            drawRoundRect(rect, radius, paint)
        } else {
            drawRectangle(bounds, paint)
        }
    }

    /**
     * A static mask has nothing to animate.
     */
    override fun start() {

    }

    override fun stop() {

    }

    override fun refresh() {

    }

    private fun warnIfReusable(view: View) {
        val reusableClasses = listOf(
            RecyclerView::class.java,
            ViewPager2::class.java
        )
        if (reusableClasses.any { it.isInstance(view) }) {
            Log.w(
                getSimpleClassName(this),
                "Passing ViewGroup with reusable children to SkeletonLayout - consider using applySkeleton() instead"
            )
        }
    }


}
