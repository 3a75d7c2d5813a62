/*
 * A solid-colour mask layer that keeps all of SkeletonLayer's drawing and its no-op animation.
 */
package app.shimmer

import android.view.View
import androidx.annotation.ColorInt

class PlainSkeletonLayer(
    view: View,
    @ColorInt color: Int
) : SkeletonLayer(view, color)
