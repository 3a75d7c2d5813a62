/*
 * Loads balance transactions page by page from TransactionsRepository and publishes them as
 * LiveData for a list screen. callBalanceTransactionsAPI checks the network, may raise the shared
 * loading flag, and collects the repository flow through ApiStateCollector. That collector turns
 * each APIState into updates of hasMore, the list, apiState and loading. showProgressBar picks
 * between replacing the list and appending a page after removing the list's last entry.
 * addTransaction appends one entry, which may be null; the error branch's filterNotNull removes
 * such nulls.
 */
package com.app.belmevex.screens.main.more.transactions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.TransactionsRepository
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.APIStatus
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.extension.addNewItem
import com.app.belmevex.extension.clearAndAddAll
import com.app.belmevex.extension.removeItemAtAndAddAllNullable
import com.app.belmevex.model.response.speed.balancetransactions.BalanceTransactionsData
import com.app.belmevex.model.response.speed.balancetransactions.MainResponseBalanceTransactions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TransactionsViewModel(
    private val transactionsRepository: TransactionsRepository,
    application: Application
) : BaseViewModel(transactionsRepository, application) {
    /**
     * Set from each successful response only, so it stays false until the first page arrives.
     */
    var hasMore: Boolean = false
        private set

    private val transactions = MutableLiveData<List<BalanceTransactionsData?>>()

    /**
     * Holds either the success response or the result of toErrorResponse, so observers must check
     * its type.
     */
    private val mutableApiState = MutableLiveData<Any>()
    val apiState: LiveData<Any> get() = mutableApiState

    val transactionList: LiveData<List<BalanceTransactionsData?>> get() = transactions

    fun addTransaction(transaction: BalanceTransactionsData?) {
        transactions.addNewItem(transaction)
    }

    /**
     * limit and endingBefore go to the repository unchanged; showProgressBar true means a fresh
     * load that replaces the list and drives loading, false means an appended page.
     */
    fun callBalanceTransactionsAPI(
        limit: Long,
        endingBefore: String,
        showProgressBar: Boolean
    ) {

        // Offline, no request is made and only the loading flag is cleared; the list and apiState
        // keep their values.
        if (!isNetworkAvailable()) {

            if (showProgressBar) {
                loading.value = false
            }

        } else {

            if (showProgressBar) {
                loading.value = true
            }

            // collect runs in viewModelScope's main context, so the collector can set LiveData
            // values directly, and collection stops when the ViewModel is cleared.
            viewModelScope.launch {
                transactionsRepository.balanceTransactions(limit, endingBefore)
                    .collect(
                        ApiStateCollector(
                            this@TransactionsViewModel,
                            showLoader = showProgressBar
                        )
                    )
            }
        }
    }

    /**
     * T only satisfies FlowCollector; emit casts every value to APIState, so any other element
     * type throws ClassCastException.
     */
    internal class ApiStateCollector<T>(
        private val model: TransactionsViewModel,
        private val showLoader: Boolean
    ) : FlowCollector<T>

    {

        override suspend fun emit(value: T) {
            handleApiState(value as APIState<*>)
        }

        suspend fun handleApiState(apiState: APIState<*>) {
            when (apiState.apiStatus) {
                APIStatus.SUCCESS -> {

                    // A SUCCESS whose data is null or of another type fails this cast.
                    val responseTransactions = apiState.data as MainResponseBalanceTransactions
                    model.hasMore = responseTransactions.hasMore

                    val list = responseTransactions.balanceTransactionsData

                    // An empty or null first page clears the list; an empty next page only drops
                    // the loading row at the end.
                    if (list == null || list.isEmpty()) {
                        if (showLoader) model.transactions.clearAndAddAll(list ?: arrayListOf())
                        else model.transactions.removeItemAtAndAddAllNullable(model.transactions.value!!.size - 1, arrayListOf())

                        // Set after the list, so list observers are notified before apiState
                        // observers.
                        model.mutableApiState.value = responseTransactions

                        if (showLoader) {
                            model.loading.value = false
                        }

                        return
                    }

                    // Example: 20 rows plus a null row at index 20, then a page of 10: index 20 is
                    // removed and 10 appended, giving 30.
                    if (showLoader) {
                        model.transactions.clearAndAddAll(list)
                    } else {
                        // Appending removes the item at the last index of transactions before
                        // adding the page; transactions must hold a value or !! throws.
                        model.transactions.removeItemAtAndAddAllNullable(
                            model.transactions.value!!.size - 1,
                            list
                        )
                    }

                    model.mutableApiState.value = responseTransactions

                    if (showLoader) {
                        model.loading.value = false
                    }
                }

                // Only fresh loads show progress here; appended pages leave loading untouched.
                APIStatus.LOADING -> {
                    if (showLoader) {
                        model.loading.value = true
                    }
                }

                APIStatus.ERROR -> {
                    model.mutableApiState.value = model.toErrorResponse(apiState.message)
                    // A failed next page drops only its loading row; the loaded list stays.
                    model.transactions.value?.let { model.transactions.value = it.filterNotNull() }

                    if (showLoader) {
                        model.loading.value = false
                    }
                }
            }
        }
    }
}
