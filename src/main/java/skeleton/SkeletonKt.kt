/*
 * Forwards two extension functions to their app.view.skeleton counterparts. Those are imported
 * under aliases so that each forwarding call reaches the library function, not the local one.
 */
package skeleton

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.view.skeleton.Skeleton
import app.view.skeleton.SkeletonConfig
import app.view.skeleton.applySkeleton as applyViewSkeleton
import app.view.skeleton.createSkeleton as createViewSkeleton

/** The app.view.skeleton functions under the names (and parameter names) some screens import. */
fun RecyclerView.applySkeleton(@LayoutRes layoutResId: Int, itemCount: Int, shimmerConfig: SkeletonConfig): Skeleton =
    applyViewSkeleton(layoutResId, itemCount, shimmerConfig)

/**
 * The receiver view is forwarded implicitly.
 */
fun View.createSkeleton(config: SkeletonConfig): Skeleton = createViewSkeleton(config)
