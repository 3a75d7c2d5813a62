/*
 * Lists currencies in a RecyclerView and passes each tapped row's position and item back to the
 * owner. A new list from submitList is compared against the old one through DiffCallback, so
 * unchanged rows are kept. Each holder gets its click listener once at creation, and bind merely
 * replaces the bound currency, so recycling never adds listeners.
 */
package com.app.belmevex.screens.common.searchlist

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.belmevex.databinding.ItemCurrencyBinding
import com.app.belmevex.extension.inflater
import com.app.belmevex.extension.selected
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.model.response.speed.currency.CurrencyData

class CurrencyAdapter(private val currencyClick: (Int, CurrencyData) -> Unit) :
    ListAdapter<CurrencyData, CurrencyAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemCurrencyBinding.inflate(parent.context.inflater(), parent, false)
        ).also { holder ->
            with(holder.binding) {
                tvCurrencyName.selected()
                tvCurrencyCode.selected()

                llCurrency.setOnDebounceClickListener {
                    // The position and item are looked up on each click, since a reused holder may
                    // now show a different currency. A row on its way out has no position and
                    // takes no click.
                    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) currencyClick.invoke(holder.bindingAdapterPosition, getItem(holder.bindingAdapterPosition))
                }
            }
        }

    /**
     * Identity is the id and contents use equals. For example, a currency whose code changes but
     * keeps id 3 is updated in place with a change animation instead of a delete and insert.
     */
    class DiffCallback : DiffUtil.ItemCallback<CurrencyData>() {
        override fun areContentsTheSame(oldItem: CurrencyData, newItem: CurrencyData): Boolean =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: CurrencyData, newItem: CurrencyData): Boolean =
            oldItem.id == newItem.id
    }

    inner class ViewHolder(val binding: ItemCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currencyData: CurrencyData) {
            // Setting the variable lets the layout's expressions show this currency; nothing else
            // on the row is touched during rebinding.
            binding.currency = currencyData
        }
    }
}
