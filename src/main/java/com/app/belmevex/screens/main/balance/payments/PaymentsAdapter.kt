/*
 * Shows payment rows plus a loading row, with ListAdapter diffing each submitted list through
 * DiffCallback. getItemViewType maps a null entry to type 1 and a payment to type 0.
 * onCreateViewHolder builds the matching holder for that type, and onBindViewHolder hands the
 * payment to the item holder's data binding, while the loading holder needs nothing bound.
 */
package com.app.belmevex.screens.main.balance.payments

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.session.PreferenceManager
import com.app.belmevex.databinding.ItemLoadingBinding
import com.app.belmevex.databinding.ItemPaymentsBinding
import com.app.belmevex.extension.inflater
import com.app.belmevex.extension.selected
import com.app.belmevex.model.response.speed.payments.PaymentsData

class PaymentsAdapter(val preferenceManager: PreferenceManager) :
    ListAdapter<PaymentsData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Set from the parent in each onCreateViewHolder call, so reading it before the first holder
     * is created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * A null entry marks the loading row (type 1), and every other entry is a payment row (type
     * 0).
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val payment = getItem(position)
            holder.bind(payment)
        } else if (holder is LoaderViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        // Any view type other than 0 falls through to the loading layout below.
        if (viewType == 0) {
            val binding = ItemPaymentsBinding.inflate(context.inflater(), parent, false)
            return ItemViewHolder(binding).apply {
                // selected() is applied to each text view once, when the holder is created, not
                // again on every bind.
                binding.tvPaymentDateTime.selected()
                binding.tvPaymentType.selected()
                binding.tvPaymentAmountCrypto.selected()
                binding.tvPaymentId.selected()
                binding.tvPaymentDescription.selected()
            }
        }

        val binding = ItemLoadingBinding.inflate(context.inflater(), parent, false)
        return LoaderViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ItemPaymentsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentsData: PaymentsData) {

            // The row's views are filled from this binding variable, so bind sets nothing else.
            binding.payment = paymentsData
        }
    }

    inner class LoaderViewHolder(private val binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {}
    }


    class DiffCallback : DiffUtil.ItemCallback<PaymentsData>() {
        /**
         * Rows count as the same item when ids match, so a payment whose other fields change is
         * rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: PaymentsData, newItem: PaymentsData): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Compares with equals, so any differing field counts as changed content.
         */
        override fun areContentsTheSame(oldItem: PaymentsData, newItem: PaymentsData): Boolean {
            return oldItem == newItem
        }
    }

    companion object
}
