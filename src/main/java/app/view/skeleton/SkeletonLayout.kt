package app.view.skeleton

import android.graphics.Canvas
import android.util.Log
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.shimmer.SkeletonFactory
import app.shimmer.SkeletonLayer

/**
 * The layout a skeleton lives in: it wraps the original view and, while shown, hides the view's
 * children and draws a mask of them (plain or shimmering, from [config]) in their place.
 */
class SkeletonLayout(
    originView: View,
    private val config: SkeletonConfig,
) : FrameLayout(originView.context), Skeleton {

    private var layer: SkeletonLayer? = null
    private var isSkeleton = false
    private var isRendered = false

    init {
        addView(originView)
        config.addValueObserver { if (isSkeleton) show() }
    }

    override fun show() {
        isSkeleton = true
        // The mask bitmap takes this view's size, so it is built once the view is laid out.
        if (!isRendered || width <= 0 || height <= 0) return
        if (childCount == 0) {
            Log.e(getSimpleClassName(this), "Missing view to mask")
            return
        }
        views().forEach { it.visibility = View.INVISIBLE }
        setWillNotDraw(false)
        layer?.stop()
        layer = SkeletonFactory.create(this, config).also {
            it.drawDescendants(this, config.maskCornerRadius)
            it.refresh()
        }
        invalidate()
    }

    override fun hide() {
        isSkeleton = false
        views().forEach { it.visibility = View.VISIBLE }
        layer?.stop()
        layer = null
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        isRendered = true
        if (isSkeleton && (changed || layer == null)) show()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        layer?.refresh()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) layer?.refresh() else layer?.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layer?.refresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        layer?.stop()
    }

    override fun onDraw(canvas: Canvas) {
        layer?.drawTo(canvas)
    }

    companion object {
        fun defaultShimmerInterpolator(): Interpolator = LinearInterpolator()
    }
}
