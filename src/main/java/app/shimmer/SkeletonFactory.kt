/*
 * Picks the layer type from the config. With showShimmer off, only maskColor is used and the
 * shimmer colour, duration, direction and angle are ignored. With it on, all five values go to
 * ShimmerSkeletonLayer.
 */
package app.shimmer

import android.view.View
import app.view.skeleton.SkeletonConfig

object SkeletonFactory {
    fun create(view: View, config: SkeletonConfig): SkeletonLayer {
        return if (config.showShimmer) {
            ShimmerSkeletonLayer(
                view,
                config.maskColor,
                config.shimmerColor,
                config.shimmerDurationInMillis,
                config.shimmerDirection,
                config.shimmerAngle
            )
        } else {
            PlainSkeletonLayer(
                view,
                config.maskColor
            )
        }
    }
}
