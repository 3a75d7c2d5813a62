/*
 * Shows a list of Items rows and reports a tap on a row's custom-amount area to the owner, passing
 * the row's current position and item. ListAdapter compares each submitted list with the previous
 * one through DiffCallback, and onBindViewHolder only hands the item to the data binding. For that
 * reason the click listener is attached once per holder in onCreateViewHolder rather than on every
 * bind.
 */
package com.app.belmevex.screens.main.checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.belmevex.databinding.ItemCurrentSaleBinding
import com.app.belmevex.extension.inflater
import com.app.belmevex.extension.selected
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.model.custom.currentsale.Items

class CurrentSaleAdapter(private val currentSaleClick: (Int, Items) -> Unit) : ListAdapter<Items, CurrentSaleAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: ItemCurrentSaleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(currentSale: Items) {
            binding.item = currentSale
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val binding = ItemCurrentSaleBinding.inflate(context.inflater(), parent, false)
        val holder = ViewHolder(binding)
        binding.tvCustomAmountTitle.selected()
        binding.tvAmount.selected()
        binding.llCustomAmount.setOnDebounceClickListener {
            // The position is read when the click happens, because a recycled holder can show a
            // different row than the one it was created for. A row on its way out has no position
            // and takes no click.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) currentSaleClick(holder.bindingAdapterPosition, getItem(holder.bindingAdapterPosition))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentSale = getItem(position)
        holder.bind(currentSale)
    }

    class DiffCallback : DiffUtil.ItemCallback<Items>() {
        override fun areItemsTheSame(oldItem: Items, newItem: Items): Boolean {
            // Identity is the amount together with the notes. Two rows with the same amount and
            // notes count as the same item. A row edited from 10.0 to 12.5 is treated as one row
            // removed and another inserted, not as one row changed.
            return oldItem.amount == newItem.amount && oldItem.notes == newItem.notes
        }

        /**
         * This is reached only for pairs that already match on amount and notes. It decides
         * whether the row's view is bound again.
         */
        override fun areContentsTheSame(oldItem: Items, newItem: Items): Boolean {
            return oldItem == newItem
        }
    }
}
