package skeleton

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.view.skeleton.Skeleton
import app.view.skeleton.SkeletonConfig

/**
 * A [Skeleton] backed by a [RecyclerView].
 *
 * @property recyclerView The [RecyclerView] to be drawn as a [Skeleton].
 * @param layoutResId The resource id of the layout to be used as template for inflating items.
 * @param itemCount The amount of items to replicate the template layout.
 * @property config The configuration for the [Skeleton].
 */
class SkeletonRecyclerScreen(
    private val recyclerView: RecyclerView,
    @LayoutRes layoutResId: Int,
    itemCount: Int,
    private val config: SkeletonConfig,
) : Skeleton {

    /**
     * Read once at construction, so an adapter set on the list later is not restored by hide.
     */
    private val originalAdapter = recyclerView.adapter
    private val skeletonAdapter = SkeletonRecyclerViewAdapter(layoutResId, itemCount, config)

    init {
        // Any config change redraws the placeholder items.
        config.addValueObserver {
            skeletonAdapter.notifyDataSetChanged()
        }
    }

    override fun show() {
        // Swaps the real adapter out entirely; hide puts back the one captured at construction.
        recyclerView.adapter = skeletonAdapter
    }

    override fun hide() {
        recyclerView.adapter = originalAdapter
    }
}
