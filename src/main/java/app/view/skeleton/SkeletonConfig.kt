/*
 * Every property is backed by its own delegate from observed, and each delegate's afterChange runs
 * all registered observers in insertion order, whatever the old and new values.
 */
package app.view.skeleton

import android.view.animation.Interpolator
import androidx.annotation.ColorInt
import app.shimmer.ShimmerDirection
import observable.ObservableProperty
import kotlin.reflect.KProperty

/**
 * How a skeleton looks. Each change of a property is reported to the observers added with
 * [addValueObserver], so the skeletons built from this config redraw.
 */
class SkeletonConfig(
    @ColorInt mask: Int,
    radius: Float,
    showShimmer: Boolean,
    @ColorInt shimmerColor: Int,
    durationMillis: Long,
    interpolator: Interpolator = SkeletonLayout.defaultShimmerInterpolator(),
    minAlpha: Int = 0,
    shimmerDirection: ShimmerDirection = ShimmerDirection.LEFT_TO_RIGHT,
    shimmerAngle: Int = 0,
) {
    /**
     * Declared before the delegated properties so the list is initialised before any delegate is
     * created; observers are only ever added, never removed.
     */
    private val valueObservers = mutableListOf<() -> Unit>()

    @get:ColorInt
    var maskColor: Int by observed(mask)
    var maskCornerRadius: Float by observed(radius)
    var showShimmer: Boolean by observed(showShimmer)
    @get:ColorInt
    var shimmerColor: Int by observed(shimmerColor)
    var shimmerDurationInMillis: Long by observed(durationMillis)
    var shimmerInterpolator: Interpolator by observed(interpolator)
    var minAlpha: Int by observed(minAlpha)
    var shimmerDirection: ShimmerDirection by observed(shimmerDirection)
    var shimmerAngle: Int by observed(shimmerAngle)

    fun addValueObserver(onValueChanged: () -> Unit) {
        valueObservers.add(onValueChanged)
    }

    /**
     * A config shared by two SkeletonLayouts notifies both on one change, and each layout then
     * rebuilds its mask if it is currently showing.
     */
    private fun <T> observed(initialValue: T) = object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            valueObservers.forEach { it() }
        }
    }
}
