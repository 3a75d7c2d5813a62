package app.view.skeleton

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import skeleton.SkeletonRecyclerScreen

/**
 * Creates a skeleton using a RecyclerView.
 *
 * @param layoutRes Layout resource ID.
 * @param itemNumber Number of items for skeleton.
 * @param config Skeleton configuration.
 */
fun RecyclerView.applySkeleton(@LayoutRes layoutRes: Int, itemNumber: Int, config: SkeletonConfig): Skeleton {
    return SkeletonRecyclerScreen(this, layoutRes, itemNumber, config)
}

/**
 * Creates a skeleton that wraps the receiver.
 * If the receiver has a parent, the skeleton takes the receiver's place in it.
 * The receiver's layoutParams, if any, are moved to the skeleton.
 *
 * @param config Skeleton configuration.
 * @return Skeleton instance.
 */
fun View.createSkeleton(config: SkeletonConfig): Skeleton {
    val parent = parent as? ViewGroup
    // Index 0 is a placeholder, since nothing is re-added without a parent.
    val index = parent?.indexOfChild(this) ?: 0

    val layoutParams = this.layoutParams
    // Detached first, because a View that has a parent cannot join another ViewGroup.
    parent?.removeView(this)

    val skeleton = SkeletonLayout(this, config)

    if (layoutParams != null) {
        skeleton.layoutParams = layoutParams
    }
    // Inserting at the original index keeps sibling order unchanged.
    parent?.addView(skeleton, index)

    return skeleton
}
