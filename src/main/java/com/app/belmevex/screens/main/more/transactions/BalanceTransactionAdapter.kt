/*
 * Shows balance transactions in a ListAdapter, with a null entry standing for a loading row.
 * getItemViewType maps each entry to a row type, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then hands the transaction to the item holder through data binding.
 * DiffCallback treats rows with equal ids as the same row, and compares them with equals to decide
 * whether that row must be rebound.
 */
package com.app.belmevex.screens.main.more.transactions

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.belmevex.databinding.ItemBalanceTransactionsBinding
import com.app.belmevex.databinding.ItemLoadingBinding
import com.app.belmevex.extension.inflater
import com.app.belmevex.extension.selected
import com.app.belmevex.model.response.speed.balancetransactions.BalanceTransactionsData

class BalanceTransactionAdapter : ListAdapter<BalanceTransactionsData, RecyclerView.ViewHolder>(DiffCallback()){

    override fun getItemViewType(position: Int): Int {
        // A null entry marks the loading row. For example, with the list [a, b, null], position 2
        // gets TYPE_LOADING and shows the loader.
        return if (getItem(position) == null) {
            TYPE_LOADING
        } else {
            TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Only ItemViewHolder reaches this branch, and it is created only for TYPE_ITEM,
                // so the entry here is not null.
                val transaction: BalanceTransactionsData = getItem(position)
                holder.bind(transaction)
            }
            is LoaderViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ITEM (0) gets the loading layout.
        return if (viewType == TYPE_ITEM) {
            // selected() is applied to the four text views once, when the holder is created, so
            // recycled holders keep it without any work in bind.
            val binding = ItemBalanceTransactionsBinding.inflate(parent.context.inflater(), parent, false).also {
                it.tvTransactionDateTime.selected()
                it.tvTransactionType.selected()
                it.tvTransactionAmountCrypto.selected()
                it.tvTransactionSource.selected()
            }
            return ItemViewHolder(binding)
        } else {
            val binding = ItemLoadingBinding.inflate(parent.context.inflater(), parent, false)
            LoaderViewHolder(binding)
        }
    }

    inner class ItemViewHolder(val binding: ItemBalanceTransactionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(balanceTransactionsData: BalanceTransactionsData) {
            // Assigns the layout's data-binding variable, and the layout reads the displayed
            // values from it.
            binding.balanceTransactions = balanceTransactionsData
        }
    }

    inner class LoaderViewHolder(val binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BalanceTransactionsData>() {
        override fun areItemsTheSame(oldItem: BalanceTransactionsData, newItem: BalanceTransactionsData): Boolean {
            // Rows with the same id are matched across list updates, so an edited transaction is
            // updated in place instead of removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BalanceTransactionsData, newItem: BalanceTransactionsData): Boolean {
            // Relies on the equals of BalanceTransactionsData; a false result makes the row bind
            // again.
            return oldItem == newItem
        }
    }

    companion object {
        private const val TYPE_LOADING = 1
        private const val TYPE_ITEM = 0
    }

}
