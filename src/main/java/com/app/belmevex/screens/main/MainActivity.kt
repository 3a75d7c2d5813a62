/*
 * Hosts the main screen with its bottom navigation: onCreate inflates the binding, attaches it to
 * the view model and this activity, then runs initialize, which sets up the toolbar, navigation,
 * click handlers, back handling and the LiveData observers in turn. The navigation controller is
 * found lazily through the nav host fragment, so it is first read only after the layout is
 * attached. Country and currency responses only route errors. Success cases do nothing. When the
 * connection returns, the activity dismisses the offline dialog and asks the view model to reload.
 * Each resume checks for an app update and shows or hides the test-mode label.
 */
package com.app.belmevex.screens.main

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.net.AppUpdateHelper
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper
import app.net.SnackbarHelper
import com.app.belmevex.R
import com.app.belmevex.base.BaseActivity
import com.app.belmevex.databinding.ActivityMainBinding
import com.app.belmevex.extension.getRootView
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.launchActivity
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.extension.visible
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.country.MainResponseCountry
import com.app.belmevex.model.response.speed.currency.MainResponseCurrency
import com.app.belmevex.screens.accounts.AccountsActivity
import com.app.belmevex.screens.main.more.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val viewModel: MainViewModel by viewModels()
    /**
     * Lazy, so the nav host lookup runs on first use after setContentView; read earlier,
     * findFragmentById would return null and the cast would throw.
     */
    private val navController by lazy { navHostFragment.navController }
    /**
     * Set by the first back press on the checkout tab and cleared by a runnable 2000 ms later; a
     * press while it is true finishes the activity.
     */
    private var exitPending = false
    private val navHostFragment by lazy { supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment }
    /**
     * Loaded once per activity instance, so the toolbar title shows the account as it was saved
     * when first read.
     */
    private val accountsDetails by lazy { preferenceManager.loadAccountsDetails() }

    private fun initialize() {
        setupToolbar()
        setupNavigation()
        selectViews(binding.tvTestMode)
        setupClickListeners()
        setupBackPressHandler()
        observeResponses()
        observeInternetConnection()
        observeMainState()
        observeLoadingState()
    }

    private fun setupBackPressHandler() {
        // Always enabled and tied to this lifecycle, so while the activity is started every back
        // press comes here and never reaches the default handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On the checkout tab a second back press within two seconds closes the app
                if (binding.bnvMain.selectedItemId == R.id.navigation_checkout) {
                    if (exitPending) finish()
                    else {
                        exitPending = true
                        SnackbarHelper.showSnackbar(getRootView(), getString(R.string.message_press_back_again))
                        // For example, a press at 0 s shows the snackbar, another at 1.5 s closes
                        // the app, but one at 2.5 s only shows the snackbar again.
                        handler.postDelayed({ exitPending = false }, 2000)
                    }
                } else {
                    // From any other tab, back returns to checkout instead of leaving, and
                    // checking the menu item keeps the highlighted tab in line with the
                    // destination.
                    binding.bnvMain.menu.findItem(R.id.navigation_checkout).isChecked = true
                    navController.navigate(R.id.navigation_checkout)
                }
            }
        })
    }

    private fun setupClickListeners() {
        binding.llToolbarTitle.setOnDebounceClickListener {
            // Hides the keyboard before leaving so it is not left open over the next screen.
            KeyboardHelper.hideKeyboard(this, getRootView())
            launchActivity(AccountsActivity::class.java) { putString("FROM", "SWITCH_ACCOUNT") }
        }
        binding.tvTestMode.setOnDebounceClickListener {
            launchActivity(SettingsActivity::class.java)
        }
    }


    private fun observeResponses() {
        viewModel.countryResponse.observe(this) {
            when (it) {
                is ErrorResponse -> handleError(this, it)
                is MainResponseCountry -> {

                }
            }
        }

        viewModel.currencyResponse.observe(this) {
            when (it) {
                is ErrorResponse -> handleError(this, it)
                is MainResponseCurrency -> {

                }
            }
        }
    }

    private fun observeInternetConnection() {
        internetObserver.observe(this) { isConnected ->
            if (isConnected) {
                AppLogger.log(("Internet Connected: ${javaClass.name}"))
                InternetConnectionDialog.dismiss()
                // Each reconnection reloads the data, so a drop in connectivity is followed by a
                // fresh fetch.
                viewModel.refreshData()
            } else {
                AppLogger.log("Internet Disconnected: ${javaClass.name}")
                InternetConnectionDialog.show(this)
            }
        }
    }

    private fun observeMainState() {
        observeMessages(viewModel, this)
    }

    private fun observeLoadingState() {
        observeLoading(viewModel, this)
    }

    private fun setupNavigation() {
        binding.bnvMain.let { bottomNav ->
            val appBarConfiguration = AppBarConfiguration.Builder(
                R.id.navigation_checkout, R.id.navigation_balance, R.id.navigation_more
            ).setOpenableLayout(null).setFallbackOnNavigateUpListener { false
            }.build()

            setupActionBarWithNavController(navController, appBarConfiguration)
            bottomNav.setupWithNavController(navController)
        }
    }

    private fun setupToolbar() {
        binding.toolbarMain.setupToolbar(activity = this)
        // Falls back to an empty title when no account details or account are stored.
        binding.toolbarTitle.text = accountsDetails?.account?.name ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Gives the binding a lifecycle owner so its expressions can observe LiveData from the
        // view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        initialize()
    }

    override fun onResume() {
        super.onResume()
        AppUpdateHelper.checkForUpdate(activity = this)
        (if (preferenceManager.isTestMode()) binding.tvTestMode.visible() else binding.tvTestMode.gone())
    }

}
