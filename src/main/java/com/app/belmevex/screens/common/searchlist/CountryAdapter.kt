/*
 * Shows countries in a RecyclerView and reports each tap with the row's position and item. New
 * lists given to submitList are diffed by DiffCallback, so only changed rows are redrawn. The
 * click listener is attached once per holder in onCreateViewHolder, while bind only swaps the
 * data-binding variable, so reused rows never collect extra listeners.
 */
package com.app.belmevex.screens.common.searchlist

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.belmevex.databinding.ItemCountryBinding
import com.app.belmevex.extension.inflater
import com.app.belmevex.extension.selected
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.model.response.speed.country.CountryData

class CountryAdapter(private val countryClick: (Int, CountryData) -> Unit) :
    ListAdapter<CountryData, CountryAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemCountryBinding.inflate(parent.context.inflater(), parent, false)
        ).also { holder ->
            with(holder.binding) {
                tvCountryName.selected()
                tvCountryCode.selected()

                llCountry.setOnDebounceClickListener {
                    // Position is read at click time, not at creation, because the holder is
                    // reused for other rows and the list may have changed. A row on its way out
                    // has no position and takes no click.
                    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) countryClick.invoke(holder.bindingAdapterPosition, getItem(holder.bindingAdapterPosition))
                }
            }
        }

    /**
     * Rows match by id, and a row redraws only when equals differs. For example, id 5 with a
     * renamed country counts as the same item with new contents, so it rebinds in place rather
     * than being removed and reinserted.
     */
    class DiffCallback : DiffUtil.ItemCallback<CountryData>() {
        override fun areContentsTheSame(oldItem: CountryData, newItem: CountryData): Boolean =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: CountryData, newItem: CountryData): Boolean =
            oldItem.id == newItem.id
    }

    inner class ViewHolder(val binding: ItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(countryData: CountryData) {
            // This only assigns the layout variable; the layout's binding expressions fill the
            // name and code views from it.
            binding.country = countryData
        }
    }
}
