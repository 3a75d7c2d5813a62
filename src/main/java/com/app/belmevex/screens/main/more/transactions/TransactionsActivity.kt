/*
 * Shows a paged list of balance transactions with pull-to-refresh, a skeleton placeholder and
 * loading dialogs, fed by TransactionsViewModel through its LiveData streams. The activity
 * requests pages of pageSize entries, keyed by the id of an entry already in the list. Reaching
 * the last row while hasMore is true sets pendingScroll and calls addTransaction(null). The next
 * transactionList emission then scrolls to the end and requests the following page. The first load
 * waits for connectivity and for initialLoaded to be false, so reconnecting reloads only until a
 * response arrives; pull-to-refresh clears that flag again.
 */
package com.app.belmevex.screens.main.more.transactions

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.belmevex.R
import com.app.belmevex.base.BaseActivity
import com.app.belmevex.databinding.ActivityTransactionsBinding
import com.app.belmevex.extension.addLinearLayoutDivider
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.launchActivity
import com.app.belmevex.extension.makeResponsive
import com.app.belmevex.extension.makeUnresponsive
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.setupLoaderColor
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.extension.visible
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.balancetransactions.BalanceTransactionsData
import com.app.belmevex.model.response.speed.balancetransactions.MainResponseBalanceTransactions
import com.app.belmevex.screens.main.more.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import app.net.InternetConnectionDialog
import app.net.ProgressDialogHolder
import app.view.skeleton.Skeleton
import skeleton.applySkeleton

@AndroidEntryPoint
class TransactionsActivity : Hilt_TransactionsActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityTransactionsBinding by lazy { ActivityTransactionsBinding.inflate(layoutInflater) }
    private val viewModel: TransactionsViewModel by viewModels()
    private lateinit var balanceTransactionAdapter: BalanceTransactionAdapter
    private lateinit var transactionListSkeleton: Skeleton
    /**
     * Set by the scroll listener when a page is requested and consumed by the transactionList
     * observer.
     */
    private var pendingScroll = false
    /**
     * Paging gate: cleared when a page request starts, set again on a user drag or when any
     * apiState arrives, success or error.
     */
    private var canLoadMore: Boolean = false
    /**
     * Stays -1 until the first onScrolled pass computes it.
     */
    private var visibleItemCount = -1
    private var totalItemCount = -1
    private var firstVisibleItem = 0
    /**
     * Becomes true only after a successful response; onRefresh clears it so a later reconnect can
     * load again.
     */
    private var initialLoaded = false
    private val pageSize: Long = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        initViews()
    }

    private fun initViews() {
        binding.toolbarTransactions.setupToolbar(this) {
            // Routes through the dispatcher, so the callback registered below runs and finishes
            // the activity.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.srlTransactions.setupLoaderColor()
        selectViews(binding.tvToolbarTitleTransactions)
        if (preferenceManager.isTestMode()) {
            binding.tvTestMode.visible()
        } else {
            binding.tvTestMode.gone()
        }
        binding.srlTransactions.setOnRefreshListener(this)
        // Tapping the test-mode banner opens settings.
        binding.tvTestMode.setOnDebounceClickListener {
            launchActivity(SettingsActivity::class.java)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Must run before observeLists, because the justLoading observer uses the lateinit
        // transactionListSkeleton created here.
        setupRecyclerView()
        // Starts with the list visible so the skeleton can cover it before any data arrives.
        setEmptyState(true)
        observeTransactionData()
        observeConnectivity()
        bindLifecycle()
        observeLists()
    }

    override fun onRefresh() {
        // Marking the layout as refreshing makes the loading observer skip the progress dialog.
        binding.srlTransactions.isRefreshing = true
        initialLoaded = false
        loadTransactions(null, true)
    }

    private fun loadTransactions(lastId: String?, isRefreshed: Boolean) {
        // A null lastId is sent as an empty string and isRefreshed as true, which requests a first
        // page.
        viewModel.callBalanceTransactionsAPI(pageSize, lastId ?: "", isRefreshed)
    }

    private fun setEmptyState(hasData: Boolean) {
        if (hasData) {
            binding.cevTransactions.gone()
            binding.rvTransactions.visible()
        } else {
            binding.cevTransactions.visible()
            binding.rvTransactions.gone()
        }
    }

    private fun observeLists() {
        viewModel.loading.observe(this) {
            if (it) {
                // Pull-to-refresh already shows its own spinner, so the dialog appears only for
                // other loads.
                if (!binding.srlTransactions.isRefreshing) {
                    ProgressDialogHolder.show(this)
                }
            } else {
                binding.srlTransactions.isRefreshing = false
                ProgressDialogHolder.dismiss()
            }
        }

        viewModel.justLoading.observe(this) {
            if (it) {
                // Input stays blocked while the skeleton is shown, and is restored when
                // justLoading turns false.
                makeUnresponsive(this)
                transactionListSkeleton.show()
            } else {
                binding.srlTransactions.isRefreshing = false
                makeResponsive(this)
                transactionListSkeleton.hide()
            }
        }

        viewModel.transactionList.observe(this) { transactionList ->
            AppLogger.info("ABC: Total Count: ${(binding.rvTransactions.layoutManager as LinearLayoutManager).itemCount}")
            AppLogger.info("ABC: API Data Count: ${transactionList.size}")

            // Each emission is copied into a new list before it is submitted to the adapter.
            val dataToUpdate: ArrayList<BalanceTransactionsData?> = arrayListOf()
            dataToUpdate.addAll(transactionList)
            balanceTransactionAdapter.submitList(dataToUpdate)

            // After a page request, scroll to the end and load the following page
            if (transactionList.isNotEmpty() && pendingScroll) {
                pendingScroll = false
                handler.postDelayed({
                    binding.rvTransactions.smoothScrollToPosition(transactionList.size - 1)
                    // Posted 50 ms after submitList. With 11 entries, size - 2 is index 9, the
                    // entry before the last one, and its id becomes lastId for the next page.
                    loadTransactions(viewModel.transactionList.value!![viewModel.transactionList.value!!.size - 2]!!.id, false)
                }, 50)
            }
            // An empty list swaps the recycler for cevTransactions.
            setEmptyState(transactionList.isNotEmpty())
        }
    }

    private fun observeConnectivity() {
        internetObserver.observe(this) {
            if (it) {
                AppLogger.debug("Internet Connected: ${TransactionsActivity::class.java.name}")
                InternetConnectionDialog.dismiss()
                // Reconnecting after a successful load does not reload the list.
                if (!initialLoaded) {
                    loadTransactions(null, true)
                }
            } else {
                AppLogger.debug("Internet Disconnected: ${TransactionsActivity::class.java.name}")
                InternetConnectionDialog.show(this)
            }
        }
    }

    private fun bindLifecycle() {
        observeMessages(viewModel, this)
    }

    private fun observeTransactionData() {
        viewModel.apiState.observe(this) { apiState ->
            when (apiState) {
                is ErrorResponse -> {
                    // Errors reopen paging and show the empty view even if rows are already
                    // listed.
                    canLoadMore = true
                    handleError(this, apiState)
                    setEmptyState(false)
                }

                is MainResponseBalanceTransactions -> {
                    initialLoaded = true
                    canLoadMore = true
                }
            }
        }
    }

    private fun setupRecyclerView() {
        this.balanceTransactionAdapter = BalanceTransactionAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.rvTransactions.apply {
            this.layoutManager = layoutManager
            this.itemAnimator = DefaultItemAnimator()
            addLinearLayoutDivider(this@TransactionsActivity, layoutManager)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)
                    // A new user drag re-arms paging after a request has closed it.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        canLoadMore = true
                    }
                }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)

                    // Posting defers the layout reads until after the current scroll pass.
                    post {
                        // Request the next page once the last item is on screen
                        visibleItemCount = rv.childCount
                        totalItemCount = layoutManager.itemCount
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        val transactionListVal = viewModel.transactionList.value
                        // For example, 4 children with the first visible row at position 6 and 10
                        // items gives 4 + 6 == 10, so the last row is on screen.
                        val isLastItem = visibleItemCount + firstVisibleItem == totalItemCount
                        val lastItemContent = transactionListVal?.lastOrNull()
                        // Also requires a non-null last entry, so a trailing null does not trigger
                        // another request.
                        if (canLoadMore && isLastItem && viewModel.hasMore && lastItemContent != null) {
                            canLoadMore = false
                            pendingScroll = true
                            // The list emission caused by this call, with pendingScroll set,
                            // starts the actual page request in the observer.
                            viewModel.addTransaction(null)
                        }
                    }
                }
            })
            adapter = balanceTransactionAdapter
            setHasFixedSize(true)
        }
        transactionListSkeleton =
            binding.rvTransactions.applySkeleton(R.layout.item_balance_transactions, itemCount = 10, shimmerConfig = shimmerConfig)
    }
}
