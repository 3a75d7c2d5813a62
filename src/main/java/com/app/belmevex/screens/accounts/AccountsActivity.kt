/*
 * Shows the user's accounts, lets them pick one to open MainActivity, and lets them add a new one
 * through AddAccountActivity. setupViews wires everything in a fixed order: loadIntentExtras runs
 * first because the toolbar and back-press setup read the sourceData it fills. Country and
 * currency responses each set a loaded flag on AccountsViewModel and then call retrieveIfReady.
 * The accountsList observer feeds the adapter and switches between the list and the cevAccount
 * view. The accountAdded flag links the add-account result to the next list update, so the list
 * scrolls to the top once.
 */
package com.app.belmevex.screens.accounts

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.belmevex.R
import com.app.belmevex.databinding.ActivityAccountsBinding
import com.app.belmevex.extension.getExtraString
import com.app.belmevex.extension.launchFinishAllActivity
import com.app.belmevex.extension.makeResponsive
import com.app.belmevex.extension.makeUnresponsive
import com.app.belmevex.extension.prepareLaunchActivityForResult
import com.app.belmevex.extension.setPaddingLeft
import com.app.belmevex.extension.setupLoaderColor
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.visible
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.country.MainResponseCountry
import com.app.belmevex.model.response.speed.currency.MainResponseCurrency
import com.app.belmevex.model.response.speed.user.AccountsDetails
import com.app.belmevex.model.response.speed.user.MainResponseUser
import com.app.belmevex.screens.accounts.addaccount.AddAccountActivity
import com.app.belmevex.screens.main.MainActivity
import app.net.AuthHelper
import app.net.InternetConnectionDialog
import app.net.MenuTintHelper
import app.net.ProgressDialogHolder
import app.session.UserDataTracker
import app.view.skeleton.Skeleton
import app.view.skeleton.applySkeleton
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger

/**
 * Also implements SwipeRefreshLayout.OnRefreshListener, so a pull on srlAccount calls onRefresh
 * below.
 */
@AndroidEntryPoint
class AccountsActivity : Hilt_AccountsActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val activityAccountBinding by lazy { ActivityAccountsBinding.inflate(layoutInflater) }
    private val viewModel: AccountsViewModel by viewModels()
    private lateinit var accountsAdapter: AccountsAdapter
    /**
     * Set when an added account comes back and cleared by the next accountsList emission, so only
     * that update scrolls; onRefresh also clears it.
     */
    private var accountAdded = false
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val accountLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled add, or any result other than RESULT_OK, leaves the list untouched.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // API 33 and later use the typed getter; older versions use the untyped one with a
            // safe cast, so an extra of another type gives null.
            val details = it.data?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("NEW_ACCOUNT_DETAILS", AccountsDetails::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (intent.getParcelableExtra<Parcelable?>("NEW_ACCOUNT_DETAILS") as? AccountsDetails)
                }
            }

            // Without details, neither the flag nor the list changes.
            if (details == null) return@registerForActivityResult
            accountAdded = true
            // Index 0 puts the new account in the top row, the row the accountsList observer
            // scrolls to.
            viewModel.addAccountAt(0, details)
        }

    /**
     * True shows the recycler and hides cevAccount; false shows cevAccount instead, for both
     * errors and an empty list.
     */
    private fun setAccountsVisible(visibleState: Boolean) {
        if (visibleState) {
            activityAccountBinding.cevAccount.gone()
            activityAccountBinding.rvAccounts.visible()
        } else {
            activityAccountBinding.cevAccount.visible()
            activityAccountBinding.rvAccounts.gone()
        }
    }

    /**
     * Assigned in setupRecyclerView, which must run before observeLoadingStates, because the
     * justLoading observer calls show and hide on it.
     */
    private lateinit var accountListSkeleton: Skeleton
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityAccountBinding.root)

        // Lets LiveData bound in the layout update with this activity's lifecycle.
        activityAccountBinding.lifecycleOwner = this
        activityAccountBinding.viewModel = viewModel
        activityAccountBinding.activity = this

        setupViews()
    }

    /**
     * The order matters. Extras feed the toolbar and back handler, the adapter and skeleton must
     * exist before the observers use them, and firstLoad is cleared only after every observer is
     * attached.
     */
    private fun setupViews() {
        loadIntentExtras()
        setupToolbar()
        setupSwipeRefresh()
        selectViews(activityAccountBinding.tvToolbarTitleAccounts, activityAccountBinding.tvAccountTitle)
        setupRefresh()
        setupBackPressHandler()
        setupRecyclerView()
        observeAccountRequests()
        observeConnectivity()
        bindViewModel()
        observeLoadingStates()
        viewModel.firstLoad = false
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is always enabled, so it consumes every back press; only a
                // non-empty sourceData lets the screen finish.
                if (viewModel.sourceData.isEmpty()) {
                    // Opened as the entry screen: back press is ignored
                } else {
                    finish()
                }
            }
        })
    }

    private fun loadIntentExtras() {
        // The FROM extra becomes sourceData, which decides back behaviour, the toolbar arrow and
        // token registration.
        viewModel.setFromData(intent.getExtraString("FROM"))
        if (viewModel.sourceData.isEmpty()) {
            // The token is registered only when no FROM extra was passed.
            AuthHelper.registerToken(this, preferenceManager.getToken())
        }
    }

    private fun setupRefresh() {
        activityAccountBinding.srlAccount.setOnRefreshListener(this)
    }

    private fun observeAccountRequests() {
        // An error from any of the three requests shows cevAccount in place of the list.
        viewModel.userState.observe(this) {
            when (it) {
                is ErrorResponse -> {
                    handleError(this, it)
                    setAccountsVisible(false)
                }

                is MainResponseUser -> {
                    UserDataTracker.collectUserData(it.id)
                    checkForcedLogout()
                }
            }
        }

        viewModel.countryResponse.observe(this) {
            when (it) {
                is ErrorResponse -> {
                    handleError(this, it)
                    setAccountsVisible(false)
                }

                is MainResponseCountry -> {
                    // retrieveIfReady is called after each flag is set, so it is reached whichever
                    // of country or currency arrives last.
                    viewModel.countryLoaded = true
                    viewModel.retrieveIfReady()
                }
            }
        }

        viewModel.currencyResponse.observe(this) {
            when (it) {
                is ErrorResponse -> {
                    handleError(this, it)
                    setAccountsVisible(false)
                }

                is MainResponseCurrency -> {
                    viewModel.currencyLoaded = true
                    viewModel.retrieveIfReady()
                }
            }
        }
    }

    private fun observeLoadingStates() {
        // The progress dialog is skipped while a swipe refresh is running, so only one indicator
        // shows; false clears both.
        viewModel.loading.observe(this) {
            if (it) {
                if (!activityAccountBinding.srlAccount.isRefreshing) ProgressDialogHolder.show(this)
            } else {
                activityAccountBinding.srlAccount.isRefreshing = false
                ProgressDialogHolder.dismiss()
            }
        }

        // While true, input is blocked and the 10-row skeleton covers the list.
        viewModel.justLoading.observe(this) {
            if (it) {
                makeUnresponsive()
                accountListSkeleton.show()
            } else {
                activityAccountBinding.srlAccount.isRefreshing = false
                makeResponsive()
                accountListSkeleton.hide()
            }
        }

        viewModel.accountsList.observe(this) {
            // A fresh list each time, so the adapter never receives the same list object twice.
            val itemsList = ArrayList<AccountsDetails>()
            itemsList.addAll(it)
            accountsAdapter.submitList(itemsList)
            if (accountAdded) {
                accountAdded = false
                // Posted so the scroll to the new top row runs after this update returns.
                if (it.isNotEmpty()) handler.postDelayed({
                    activityAccountBinding.rvAccounts.smoothScrollToPosition(0)
                }, 50)
            }
            // An empty list shows cevAccount, for example after the last account is gone.
            setAccountsVisible(it.isNotEmpty())
        }
    }

    private fun observeConnectivity() {
        // Every true emission dismisses the dialog and reloads accounts, so regaining the
        // connection refreshes the list.
        internetObserver.observe(this) {
            if (it) {
                AppLogger.log("Internet Connected: " + AccountsActivity::class.java.name)
                InternetConnectionDialog.dismiss()
                viewModel.loadAccounts()
            } else {
                AppLogger.log("Internet Disconnected: " + AccountsActivity::class.java.name)
                InternetConnectionDialog.show(this)
            }
        }
    }

    private fun bindViewModel() {
        observeMessages(viewModel, this)
    }

    private fun setupRecyclerView() {
        // A tap stores the chosen account, clears the Crashlytics manager, and starts MainActivity
        // with the details under ACCOUNT_DETAILS, finishing the other activities.
        accountsAdapter = AccountsAdapter { position: Int, details: AccountsDetails ->
            preferenceManager.saveAccountDetails(details)
            firebaseCrashlyticsManager.clear()
            launchFinishAllActivity(MainActivity::class.java) {
                putParcelable("ACCOUNT_DETAILS", details)
            }
        }
        activityAccountBinding.rvAccounts.apply {
            layoutManager = LinearLayoutManager(this@AccountsActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = this@AccountsActivity.accountsAdapter
            setHasFixedSize(true)
        }
        // Placeholder of 10 item_accounts rows, shown while justLoading is true.
        accountListSkeleton = activityAccountBinding.rvAccounts.applySkeleton(R.layout.item_accounts, 10, shimmerConfig)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_account, menu)
        // Tints only the add-account item with the toolbar content colour.
        MenuTintHelper.tintMenuItem(menu, R.id.menu_add_account, R.color.toolbar_menu_content_color)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_add_account -> {
                // The result comes back to accountLauncher, which inserts the new account at the
                // top.
                accountLauncher.launch(prepareLaunchActivityForResult(AddAccountActivity::class.java))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupSwipeRefresh() {
        activityAccountBinding.srlAccount.setupLoaderColor()
    }

    private fun setupToolbar() {
        // The back arrow is shown only when sourceData is non-empty; tapping it goes through the
        // dispatcher, so the back callback's rule still applies.
        activityAccountBinding.toolbarAccounts.setupToolbar(this, viewModel.sourceData.isNotEmpty()) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (viewModel.sourceData.isEmpty()) {
            // Without the arrow, the title gets default_margin_padding on the left so it does not
            // sit against the edge.
            activityAccountBinding.tvToolbarTitleAccounts.setPaddingLeft(resources.getDimension(R.dimen.default_margin_padding).toInt())
        }
    }

    override fun onRefresh() {
        // Clears any pending scroll, resets view model state, and sets isRefreshing before
        // loading, so the loading observer does not also open the progress dialog.
        accountAdded = false
        viewModel.reset()
        activityAccountBinding.srlAccount.isRefreshing = true
        viewModel.loadAccounts()
    }
}
