/*
 * Shows a paged list of payments that is refreshed by swipe and extended by scrolling to the end.
 * On reconnect or refresh the activity asks the view model for the first page of payments. The
 * view model's LiveData streams then drive the spinner, progress dialog, skeleton placeholder,
 * adapter contents and list-versus-empty-view switch. Infinite scroll works in two steps: a user
 * drag to the bottom appends a null placeholder, then the payments observer requests the page
 * after the last real payment. `dataLoaded` stops reconnects from reloading once a payment
 * response has arrived.
 */
package com.app.belmevex.screens.main.balance.payments

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.belmevex.R
import com.app.belmevex.base.BaseActivity
import com.app.belmevex.databinding.ActivityPaymentsBinding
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
import com.app.belmevex.model.response.speed.payments.MainResponsePayments
import com.app.belmevex.model.response.speed.payments.PaymentsData
import com.app.belmevex.screens.main.more.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.net.InternetConnectionDialog
import app.net.ProgressDialogHolder
import logging.AppLogger
import app.view.skeleton.Skeleton
import skeleton.applySkeleton

@AndroidEntryPoint
class PaymentsActivity : Hilt_PaymentsActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated on first access in onCreate, so setContentView and the data-binding variables all
     * use the same instance.
     */
    private val binding: ActivityPaymentsBinding by lazy {
        ActivityPaymentsBinding.inflate(layoutInflater)
    }

    private val viewModel: PaymentsViewModel by viewModels()
    private lateinit var paymentsAdapter: PaymentsAdapter
    private lateinit var paymentListSkeleton: Skeleton
    /**
     * Set when a placeholder row is appended and cleared by the next non-empty payments emission,
     * which then issues the next-page request.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Only a user drag sets this, so the programmatic smooth scroll after a page load cannot
     * trigger another load by itself.
     */
    private var isScrolling: Boolean = false
    private var firstVisibleItemPosition: Int = 0
    private var dataLoaded: Boolean = false
    private var visibleItemCount: Int = -1
    private var totalItemCount: Int = -1
    /**
     * Number of payments requested per call to requestPayments.
     */
    private val pageSize: Long = 10L

    private fun initViews() {
        binding.toolbarPayments.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
        setupSwipeRefresh()
        selectViews(binding.tvToolbarTitlePayments)

        binding.tvTestMode.apply {
            if (preferenceManager.isTestMode()) visible(this)
            else gone(this)
        }

        setupClickListeners()
        registerBackHandler()
        // Must run before observeState, which uses the lateinit paymentsAdapter and
        // paymentListSkeleton as soon as an observer fires.
        setupRecycleView()
        applyListVisibility(true)
        observeResponses()
        // With no response yet, a connected state starts the first-page load here.
        observeConnectivity()
        bindViewModel()
        observeState()
    }

    private fun loadPayments(lastPaymentId: String?, isRefreshed: Boolean) {
        viewModel.requestPayments(
            pageSize = pageSize,
            lastPaymentId = lastPaymentId,
            isRefreshed = isRefreshed
        )
    }

    private fun registerBackHandler() {
        // Enabled callback, so back presses, including the toolbar's dispatched one, close the
        // activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    private fun setupClickListeners() {
        binding.srlPayments.setOnRefreshListener(this)
        binding.tvTestMode.setOnDebounceClickListener {
            launchActivity(SettingsActivity::class.java)
        }
    }

    private fun applyListVisibility(isVisible: Boolean) {
        if (isVisible) {
            // cevPayments and rvPayments are always toggled in opposite directions, so exactly one
            // of them is shown.
            gone(binding.cevPayments)
            visible(binding.rvPayments)
        } else {
            visible(binding.cevPayments)
            gone(binding.rvPayments)
        }
    }

    private fun observeResponses() {
        viewModel.responses.observe(this) { response ->
            when (response) {
                is ErrorResponse -> {
                    handleError(this, response)
                    // After an error the empty view replaces the list, even if payments were
                    // loaded earlier.
                    applyListVisibility(false)
                }

                is MainResponsePayments -> {
                    // Marks the first page as received, so later reconnects skip the automatic
                    // reload.
                    dataLoaded = true
                }

                else -> {}
            }
        }
    }

    private fun observeState() {
        viewModel.refreshing.observe(this) { isRefreshing ->
            if (isRefreshing) {
                // When the swipe spinner is already showing, the progress dialog is not added on
                // top of it.
                if (!binding.srlPayments.isRefreshing) {
                    ProgressDialogHolder.show(this)
                }
            } else {
                binding.srlPayments.isRefreshing = false
                ProgressDialogHolder.dismiss()
            }
        }

        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                makeUnresponsive(this)
                paymentListSkeleton.show()
            } else {
                // Also clears any swipe spinner, so a refresh ends visually when loading finishes.
                binding.srlPayments.isRefreshing = false
                makeResponsive(this)
                paymentListSkeleton.hide()
            }
        }

        viewModel.payments.observe(this) { paymentList ->
            AppLogger.log("ABC: Total Count: " + (binding.rvPayments.layoutManager as LinearLayoutManager).itemCount)
            AppLogger.log("ABC: API Data Count: " + paymentList.size)
            // The adapter receives a separate list object rather than the LiveData value itself;
            // null entries stand for placeholder rows.
            val list = ArrayList<PaymentsData?>()
            list.addAll(paymentList)
            paymentsAdapter.submitList(list)
            if (paymentList.isNotEmpty() && isLoadingMore) {
                isLoadingMore = false
                // Scroll to the end, then request the page after the last loaded payment
                handler.postDelayed({
                    binding.rvPayments.smoothScrollToPosition(paymentList.size - 1)
                    val payments = viewModel.payments.value!!
                    // The entry at size - 2 is the last real payment, just before the appended
                    // null; for example, 10 payments plus the placeholder gives 11 entries, so
                    // index 9 supplies lastPaymentId.
                    val lastPayment = payments[viewModel.payments.value!!.size - 2]!!
                    loadPayments(lastPaymentId = lastPayment.id, isRefreshed = false)
                }, 50L)
            }
            applyListVisibility(paymentList.isNotEmpty())
        }
    }

    private fun observeConnectivity() {
        internetObserver.observe(this) { isConnected ->
            if (isConnected) {
                AppLogger.logConnection("Internet Connected: ${PaymentsActivity::class.java.name}")
                InternetConnectionDialog.dismiss()
                // Only the first page is requested, and only while no payment response has been
                // received since start or the last refresh.
                if (!dataLoaded) {
                    loadPayments(lastPaymentId = null, isRefreshed = true)
                }
            } else {
                AppLogger.logConnection("Internet Disconnected: ${PaymentsActivity::class.java.name}")
                InternetConnectionDialog.show(this)
            }
        }
    }

    private fun bindViewModel() {
        observeMessages(viewModel, this)
    }

    private fun setupRecycleView() {
        paymentsAdapter = PaymentsAdapter(preferenceManager)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvPayments.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            addLinearLayoutDivider(this@PaymentsActivity, linearLayoutManager)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isScrolling = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The counts are read in a posted runnable, so they are taken on a later pass
                    // of the message loop rather than during the scroll callback.
                    this@apply.post {
                        visibleItemCount = recyclerView.childCount
                        totalItemCount = linearLayoutManager.itemCount
                        firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                        val payments = viewModel.payments.value
                        // True when the last visible row is the adapter's last row; for example,
                        // first visible 5 plus 5 children equals 10 items.
                        val isAtEnd = firstVisibleItemPosition + visibleItemCount == totalItemCount
                        val lastPayment = payments?.lastOrNull()
                        // A null last item means a next page is already pending
                        if (isScrolling && isAtEnd && viewModel.hasMorePages() && lastPayment != null) {
                            // Both flags change before the placeholder is added, so the payments
                            // observer sees isLoadingMore set and drags must start again for a
                            // further page.
                            isScrolling = false
                            isLoadingMore = true
                            viewModel.addPayment(null)
                        }
                    }
                }
            })
            setAdapter(paymentsAdapter)
            setHasFixedSize(false)
        }
        // Shows 10 placeholder rows in the item_payments layout while the loading state is true.
        paymentListSkeleton = binding.rvPayments.applySkeleton(R.layout.item_payments, 10, shimmerConfig)
    }

    private fun setupSwipeRefresh() {
        binding.srlPayments.setupLoaderColor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        initViews()
    }

    override fun onRefresh() {
        binding.srlPayments.isRefreshing = true
        // Clears the loaded flag so that a reconnect before the refreshed response arrives
        // requests the first page again.
        dataLoaded = false
        loadPayments(lastPaymentId = null, isRefreshed = true)
    }

}
