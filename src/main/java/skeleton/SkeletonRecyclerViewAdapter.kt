/*
 * Fills a RecyclerView with a fixed number of identical placeholder rows. Each row inflates one
 * layout, builds a SkeletonLayout around it and shows it at creation, so binding has nothing to
 * do.
 */
package skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.view.skeleton.SkeletonConfig
import app.view.skeleton.SkeletonLayout

/**
 * Shows [itemCount] copies of the [layoutResId] item, each drawn as a skeleton.
 */
class SkeletonRecyclerViewAdapter(
    @LayoutRes private val layoutResId: Int,
    private val itemCount: Int,
    private val config: SkeletonConfig,
) : RecyclerView.Adapter<SkeletonRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(view: SkeletonLayout) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflating with the parent but without attaching gives the view layout params suited to
         * the RecyclerView.
         */
        val originView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val layoutParams = originView.layoutParams
        val skeleton = SkeletonLayout(originView, config)
        /**
         * The skeleton takes those params so the row keeps the item's size.
         */
        skeleton.layoutParams = layoutParams
        skeleton.show()
        return ViewHolder(skeleton)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

    /**
     * For example, an itemCount of 5 gives five rows and 0 gives none.
     */
    override fun getItemCount(): Int = itemCount
}
