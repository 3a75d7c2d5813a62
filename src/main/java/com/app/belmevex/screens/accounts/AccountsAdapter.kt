/*
 * Shows AccountsDetails rows in a RecyclerView and reports a tapped row's position and item
 * through accountClick. Lists arrive through ListAdapter, which uses DiffCallback to decide which
 * rows changed. onCreateViewHolder inflates the data-binding row, calls selected() on the name and
 * country views, and attaches one debounced click listener to each holder. onBindViewHolder then
 * only passes the current item to that holder's binding.
 */
package com.app.belmevex.screens.accounts

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.app.belmevex.databinding.ItemAccountsBinding
import com.app.belmevex.extension.inflater
import com.app.belmevex.extension.selected
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.model.response.speed.user.AccountsDetails

/**
 * Adapter  for select an account.
 **/
class AccountsAdapter(
    private val accountClick: (Int, AccountsDetails) -> Unit
) : ListAdapter<AccountsDetails, AccountsAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val accountsDetails = getItem(position)
        holder.bind(accountsDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val binding = ItemAccountsBinding.inflate(context.inflater(), parent, false)
        val viewHolder = ViewHolder(binding)
        binding.tvAccountName.selected()
        binding.tvAccountCountry.selected()
        binding.llAccount.setOnDebounceClickListener {
            // The position is read when the click happens, not captured here, because this holder
            // is reused for different rows. A row on its way out has no position and takes no click.
            if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) accountClick(viewHolder.bindingAdapterPosition, getItem(viewHolder.bindingAdapterPosition))
        }
        return viewHolder
    }


    /**
     * View Holder for  item the RecyclerView.
     */
    inner class ViewHolder(val binding: ItemAccountsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(accountsDetails: AccountsDetails) {
            // The layout's binding expressions fill the views from this variable, so nothing is
            // set by hand here.
            binding.accountsDetails = accountsDetails
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AccountsDetails>() {

        override fun areContentsTheSame(
            oldItem: AccountsDetails,
            newItem: AccountsDetails
        ): Boolean {
            // When this returns false, DiffUtil rebinds the row but keeps its position.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: AccountsDetails,
            newItem: AccountsDetails
        ): Boolean {
            // Two entries whose account is null count as the same item, because null == null is
            // true.
            return oldItem.account?.id == newItem.account?.id
        }
    }
}
