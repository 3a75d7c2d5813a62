/*
 * Shows a wallet balance card and a short list of recent payments, fed by LiveData from
 * BalanceViewModel. onCreateView inflates the binding and calls initViews, which wires the click
 * listeners, asks the view model for balances, builds the payment list and registers observers for
 * responses, loading state, currency type, the payment list and connectivity. Skeleton
 * placeholders cover the card and the list while loading. Each time the connectivity observer
 * reports a connection, the skeletons are rebuilt and wallet loading starts. Errors from any
 * request go to handleError, and a payments error or an empty list swaps the list for an
 * empty-state view.
 */
package com.app.belmevex.screens.main.balance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.belmevex.R
import com.app.belmevex.base.BaseFragment
import com.app.belmevex.databinding.FragmentBalanceBinding
import com.app.belmevex.extension.getContextCompatDrawable
import com.app.belmevex.extension.getRootView
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.launchActivity
import com.app.belmevex.extension.makeResponsive
import com.app.belmevex.extension.makeUnresponsive
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.visible
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.balances.MainResponseBalances
import com.app.belmevex.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.belmevex.model.response.speed.payments.MainResponsePayments
import com.app.belmevex.model.response.speed.payments.PaymentsData
import com.app.belmevex.screens.main.MainActivity
import com.app.belmevex.screens.main.balance.payments.PaymentsActivity
import com.app.belmevex.screens.main.balance.payments.PaymentsAdapter
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import app.view.skeleton.SkeletonControl
import skeleton.applySkeleton
import skeleton.createSkeleton
import app.net.DateUtil
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper

@AndroidEntryPoint
class BalanceFragment : Hilt_BalanceFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so fragmentBalanceBinding throws outside
     * that window.
     */
    private var binding: FragmentBalanceBinding? = null
    private val fragmentBalanceBinding get() = binding!!
    private val viewModel: BalanceViewModel by viewModels()
    private lateinit var paymentsAdapter: PaymentsAdapter

    private lateinit var mainActivity: MainActivity

    /**
     * Created only in setupSkeletons, which runs after a connected event, so the loading observer
     * checks isInitialized before using it.
     */
    private lateinit var walletBalanceSkeleton: SkeletonControl
    /**
     * First assigned in setupRecyclerView during initViews, so it exists before the loading
     * observer can fire.
     */
    private lateinit var paymentListSkeleton: SkeletonControl

    /**
     * Runs on every connected event, replacing both skeleton controls and starting a fresh wallet
     * load each time.
     */
    private fun setupSkeletons() {
        walletBalanceSkeleton = fragmentBalanceBinding.rlWalletBalance.createSkeleton(shimmerConfig)
        paymentListSkeleton =
            fragmentBalanceBinding.rvBalancePayments.applySkeleton(R.layout.item_payments, 10, shimmerConfig)
        viewModel.loadWalletData()
    }

    // Cycles the displayed currency: BTC -> FIAT -> SATS -> BTC
    private fun toggleCurrency() {
        // A null or unrecognised value matches no branch, so the currency stays unchanged.
        when (viewModel.showCurrencyType.value) {
            "BTC" -> viewModel.changeCurrencyType("FIAT")
            "FIAT" -> viewModel.changeCurrencyType("SATS")
            "SATS" -> viewModel.changeCurrencyType("BTC")
        }
    }

    private fun handleCustomError(response: ErrorResponse) {
        val errors = response.errors
        // Only the first error's type is checked; a match hides the list and shows the empty-state
        // view.
        if (!errors.isNullOrEmpty() && errors[0].type == "CUSTOM_SOMETHING_WENT_WRONG") {
            setContentVisible(false)
        }
    }

    fun initViews() {

        selectViews(
            fragmentBalanceBinding.tvWalletBalanceTitle,
            fragmentBalanceBinding.tvWalletBalanceAmount,
            fragmentBalanceBinding.tvWalletBalanceCurrencyCode,
            fragmentBalanceBinding.tvWalletBalanceLatestTransactionTitle,
            fragmentBalanceBinding.tvWalletBalanceLastTransactionTime,
            fragmentBalanceBinding.tvRecentPayment
        )

        // setupRecyclerView must run before the observers are registered, because the list and
        // loading observers use the lateinit paymentsAdapter and paymentListSkeleton.
        setupClickListeners()
        refreshBalances()
        setupRecyclerView()
        // Starts with the list shown; the paymentList observer later sets the state from the
        // list's contents.
        setContentVisible(true)
        observeResponses()
        observeInternet()
        bindViewModelToLifecycle()
        observeViewModelState()
    }

    private fun setupClickListeners() {
        fragmentBalanceBinding.tvViewAll.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.getRootView())
            mainActivity.launchActivity(PaymentsActivity::class.java)
        }
        // Tapping the balance card moves to the next currency, and showCurrencyType's observer
        // then updates the balance.
        fragmentBalanceBinding.llWalletBalance.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.getRootView())
            toggleCurrency()
        }
    }

    /**
     * true shows the list and "view all" and hides the empty-state view cevBalancePayments; false
     * does the reverse.
     */
    private fun setContentVisible(contentVisible: Boolean) {
        if (contentVisible) {
            fragmentBalanceBinding.cevBalancePayments.gone()
            fragmentBalanceBinding.rvBalancePayments.visible()
            fragmentBalanceBinding.tvViewAll.visible()
        } else {
            fragmentBalanceBinding.cevBalancePayments.visible()
            fragmentBalanceBinding.rvBalancePayments.gone()
            fragmentBalanceBinding.tvViewAll.gone()
        }
    }

    private fun observeResponses() {
        viewModel.balancesResponse.observe(viewLifecycleOwner) {
            when (it) {
                is ErrorResponse -> {
                    handleCustomError(it)
                    handleError(mainActivity, it)
                }

                is MainResponseBalances -> {

                }
            }
        }
        viewModel.paymentsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is ErrorResponse -> {
                    handleCustomError(it)
                    handleError(mainActivity, it)
                    // Unlike the other two requests, any payments error hides the list, whatever
                    // its error type.
                    setContentVisible(false)
                }

                is MainResponsePayments -> {

                }
            }
        }
        viewModel.exchangeRateResponse.observe(viewLifecycleOwner) {
            when (it) {
                is ErrorResponse -> {
                    handleCustomError(it)
                    handleError(mainActivity, it)
                }

                is MainResponseExchangeRate -> {
                    // Stores the time of the last successful exchange-rate fetch in preferences.
                    preferenceManager.setLastExchangeRateApiCalledAt(DateUtil.currentTimeMillis())
                }
            }
        }

    }

    private fun observeViewModelState() {
        observeLoading(viewModel, mainActivity)
        // While justLoading is true the activity ignores input and the skeletons are shown; false
        // restores input and hides them.
        viewModel.justLoading.observe(viewLifecycleOwner) {
            if (it) {
                mainActivity.makeUnresponsive()
                if (::walletBalanceSkeleton.isInitialized) walletBalanceSkeleton.show()
                paymentListSkeleton.show()
            } else {
                mainActivity.makeResponsive()
                if (::walletBalanceSkeleton.isInitialized) walletBalanceSkeleton.hide()
                paymentListSkeleton.hide()
            }
        }
        // BTC and SATS both call showCryptoBalance; only FIAT calls showFiatBalance.
        viewModel.showCurrencyType.observe(viewLifecycleOwner) {
            when (it) {
                "BTC" -> viewModel.showCryptoBalance()
                "FIAT" -> viewModel.showFiatBalance()
                "SATS" -> viewModel.showCryptoBalance()
            }
        }
        viewModel.paymentList.observe(viewLifecycleOwner) {
            // Copies the emitted list into a new ArrayList so the adapter receives a new instance
            // on every emission.
            paymentsAdapter.submitList(ArrayList<PaymentsData>().apply { addAll(it) })
            if (it.isNotEmpty()) {
                // Waits 50 ms so the scroll to position 0 runs after the submitted list has been
                // applied.
                handler.postDelayed({
                    fragmentBalanceBinding.rvBalancePayments.smoothScrollToPosition(
                        0
                    )
                }, 50)
            }
            // An empty list shows the empty-state view instead of the list and "view all".
            setContentVisible(it.isNotEmpty())
        }

    }

    private fun observeInternet() {
        internetObserver.observe(viewLifecycleOwner) {
            if (it) {
                AppLogger.log("Internet Connected: " + BalanceFragment::class.java.name)
                InternetConnectionDialog.dismiss()
                // Each reconnection rebuilds the skeletons and reloads the wallet data.
                setupSkeletons()
            } else {
                AppLogger.log("Internet Disconnected: " + BalanceFragment::class.java.name)
                InternetConnectionDialog.show(mainActivity)
            }
        }
    }

    private fun bindViewModelToLifecycle() {
        observeMessages(viewModel, viewLifecycleOwner)
    }

    private fun refreshBalances() {
        viewModel.initBalances()
    }

    private fun setupRecyclerView() {
        paymentsAdapter = PaymentsAdapter(preferenceManager)
        val layoutManager = LinearLayoutManager(mainActivity)
        fragmentBalanceBinding.rvBalancePayments.apply {
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                DividerItemDecoration(
                    mainActivity, layoutManager.orientation
                ).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(
                        getContextCompatDrawable(
                            mainActivity, R.drawable.default_primary_divider
                        )!!
                    )
                }
            )
            adapter = paymentsAdapter
            setHasFixedSize(false)
        }
        // Built here so the loading observer has a skeleton before any connectivity event arrives.
        paymentListSkeleton =
            fragmentBalanceBinding.rvBalancePayments.applySkeleton(R.layout.item_payments, 10, shimmerConfig)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every handler uses mainActivity, so this fragment must be hosted by MainActivity; any
        // other host makes the cast throw.
        this.mainActivity = requireActivity() as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without a parent; the returned root is attached by the fragment manager.
        binding = FragmentBalanceBinding.inflate(layoutInflater)
        val root = fragmentBalanceBinding.root
        // Lets the layout's bindings observe LiveData only while the view lifecycle is active.
        fragmentBalanceBinding.lifecycleOwner = viewLifecycleOwner
        fragmentBalanceBinding.viewModel = viewModel
        fragmentBalanceBinding.fragment = this
        initViews()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's responses before the binding is released.
        viewModel.clearResponses()
        // Loading may still be active when the view is destroyed. This restores input that
        // the loading observer disabled.
        mainActivity.makeResponsive()
        binding = null
    }

}
