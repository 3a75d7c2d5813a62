/*
 * Lists theme names and marks as activated the row that equals the saved theme. Each holder reads
 * the saved theme from the hosting BaseActivity's preferenceManager once, when it is created, so
 * holders that already exist do not see a later change to that value. A click reports the holder's
 * current adapter position and the item there to themeClick.
 */
package com.app.belmevex.screens.main.more.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.belmevex.base.BaseActivity
import com.app.belmevex.databinding.ItemThemeBinding
import com.app.belmevex.extension.inflater
import com.app.belmevex.extension.selected
import com.app.belmevex.extension.setOnDebounceClickListener

class ThemesAdapter(private val themeClick: (position: Int, item: String) -> Unit) : ListAdapter<String, ThemesAdapter.ViewHolder>(
    DiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemThemeBinding.inflate(parent.context.inflater(), parent, false)

        // Pass the current theme name to the ViewHolder
        val currentTheme = (parent.context as BaseActivity).preferenceManager.getSavedTheme() ?: ""
        val vh = ViewHolder(binding, currentTheme)

        // Handle theme selection click
        binding.tvTheme.selected()
        binding.tvTheme.setOnDebounceClickListener {
            // The position is read at click time, not captured here, because one holder is rebound
            // to different rows.
            themeClick(vh.bindingAdapterPosition, getItem(vh.bindingAdapterPosition))
        }

        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Strings are compared by value for both identity and contents, so two equal names count as
     * the same item.
     */
    class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemThemeBinding, private val currentTheme: String) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Activation needs an exact match, e.g. a saved "Dark" activates only the row whose item
         * is "Dark".
         */
        fun bind(theme: String) {
            // Set isActivated based on whether this theme is the current selected one
            binding.tvTheme.isActivated = currentTheme == theme
            binding.setTheme(theme)
        }
    }
}
