/*
 * Runs the settings screen: it binds the layout to SettingsViewModel and wires each row to an
 * action, such as a change-password notice dialog, a theme picker dialog, a currency search list
 * that returns its choice through an activity result, or the account details screen. The test-mode
 * switch writes straight to preferenceManager, refreshes firebaseCrashlyticsManager and shows or
 * hides the test-mode label from the stored value. Each dialog is kept in a field so that a
 * repeated tap while it is showing does nothing. onCreate must set the content view before
 * initViews, because every step there works on the bound views.
 */
package com.app.belmevex.screens.main.more.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.belmevex.R
import com.app.belmevex.databinding.ActivitySettingsBinding
import com.app.belmevex.databinding.DialogChangePasswordBinding
import com.app.belmevex.databinding.DialogThemesBinding
import com.app.belmevex.extension.getRootView
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.launchActivity
import com.app.belmevex.extension.prepareLaunchActivityForResult
import com.app.belmevex.extension.selected
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.extension.visible
import com.app.belmevex.model.response.speed.currency.CurrencyData
import com.app.belmevex.screens.common.searchlist.SearchListActivity
import com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import app.net.ClickDebouncer
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

  /**
   * Lazy, so inflation waits until onCreate first reads it, when layoutInflater has a context.
   */
  private val binding: ActivitySettingsBinding by lazy {
    ActivitySettingsBinding.inflate(layoutInflater)
  }

  /**
   * The order of this array fixes the positions that the theme adapter reports to
   * viewModel.selectTheme.
   */
  private val themeArray: Array<String> by lazy {
    resources.getStringArray(R.array.theme_list)
  }

  private val viewModel: SettingsViewModel by viewModels()
  private var themesAdapter: ThemesAdapter? = null
  /**
   * Kept so showChangePasswordDialog and showThemesDialog can return early while their dialog is
   * still on screen.
   */
  private var changePasswordDialog: AlertDialog? = null
  private var themesDialog: AlertDialog? = null

  /**
   * Registered as a property initializer because the Activity Result API needs launchers
   * registered before the activity reaches STARTED.
   */
  private val currencyLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    onCurrencyResult(result)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // Without a lifecycle owner, LiveData expressions in the layout would not update.
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    binding.activity = this
    initViews()
  }

  private fun initViews() {
    // The toolbar's back action goes through the dispatcher, so it reaches the callback from
    // setupBackPressed and finishes the screen.
    binding.toolbarSettings.setupToolbar(this) { onBackPressedDispatcher.onBackPressed() }
    selectViews(
      binding.tvToolbarTitleSetting,
      binding.tvProfileSettings,
      binding.tvChangePassword,
      binding.tvTheme,
      binding.tvFiatCurrency,
      binding.tvTestMode,
      binding.tvBusinessSettings
    )
    if (preferenceManager.isTestMode()) binding.tvTestMode.visible() else binding.tvTestMode.gone()
    setupClickListeners()
    // The switch listener is attached in setupClickListeners first, so assigning isChecked here
    // calls onTestModeChanged whenever the stored value differs from the switch's current state.
    initSwitches()
    setupBackPressed()
    observeConnectivity()
    observeViewModel()
  }

  private fun setupBackPressed() {
    // The callback is enabled from the start and simply closes the screen.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        finish()
      }
    })
  }

  private fun setupClickListeners() {
    binding.tvChangePassword.setOnDebounceClickListener {
      KeyboardHelper.hideKeyboard(this, getRootView(this))
      showChangePasswordDialog()
    }
    binding.cclTheme.setOnDebounceClickListener {
      KeyboardHelper.hideKeyboard(this, getRootView(this))
      showThemesDialog()
    }
    binding.cclFiatCurrency.setOnDebounceClickListener {
      KeyboardHelper.hideKeyboard(this, getRootView(this))
      // The "FROM" extra tells SearchListActivity which list to show, and the chosen item comes
      // back in onCurrencyResult under the "FIAT_CURRENCY" key.
      currencyLauncher.launch(
        prepareLaunchActivityForResult(
          SearchListActivity::class.java
        ) { putString("FROM", "FIAT_CURRENCY") },
      )
    }
    binding.tvAccountDetails.setOnDebounceClickListener {
      KeyboardHelper.hideKeyboard(this, getRootView(this))
      launchActivity(AccountDetailsActivity::class.java)
    }
    binding.modeSwitch.setOnCheckedChangeListener(::onTestModeChanged)
    binding.tvTestMode.setOnDebounceClickListener {}
  }

  private fun observeConnectivity() {
    // Bound to this activity's lifecycle, so the shared connection dialog is shown or dismissed
    // only while the screen is active.
    internetObserver.observe(this) { isConnected ->
      if (isConnected) {
        AppLogger.log("Internet Connected: ${SettingsActivity::class.java.name}")
        InternetConnectionDialog.dismiss()
      } else {
        AppLogger.log("Internet Disconnected: ${SettingsActivity::class.java.name}")
        InternetConnectionDialog.show(this)
      }
    }
  }

  private fun observeViewModel() {
    observeMessages(viewModel, this)
  }

  private fun initSwitches() {
    viewModel.loadSettings()
    binding.modeSwitch.isChecked = preferenceManager.isTestMode()
  }

  private fun onTestModeChanged(button: CompoundButton?, isChecked: Boolean) {
    // A toggle inside the debounce window is dropped: the switch goes back to the stored test mode
    // and the label stays as it was.
    if (ClickDebouncer.isDebounced()) {
      button?.isChecked = preferenceManager.isTestMode()
      return
    }
    // The new value is saved first, so the crashlytics refresh and the label check below both read
    // the updated preference.
    preferenceManager.setTestMode(isChecked)
    firebaseCrashlyticsManager.refresh()
    if (preferenceManager.isTestMode()) binding.tvTestMode.visible() else binding.tvTestMode.gone()
  }

  @Suppress("DEPRECATION")
  private fun onCurrencyResult(result: ActivityResult) {
    // Cancelled or other result codes leave the currency unchanged.
    if (result.resultCode == RESULT_OK) {
      // The typed getParcelableExtra overload is only available from API 33 on
      val currencyData =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          result.data?.getParcelableExtra(
            "FIAT_CURRENCY",
            CurrencyData::class.java,
          )
        } else result.data?.getParcelableExtra<Parcelable>("FIAT_CURRENCY") as? CurrencyData
      // currencyData is null when the extra is missing or not a CurrencyData, and that null is
      // still passed to setCurrency.
      viewModel.setCurrency(currencyData)
    }
  }

  private fun showChangePasswordDialog() {
    if (changePasswordDialog?.isShowing == true) return
    AlertDialog.Builder(this).apply {
      // The dialog can't be dismissed by back or an outside tap, so the Okay button is its only
      // exit.
      setCancelable(false)
      val binding: DialogChangePasswordBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this@SettingsActivity),
        R.layout.dialog_change_password,
        null,
        false
      )
      binding.tvDialogTitle.selected()
      binding.btnOkay.selected()
      // changePasswordDialog is assigned below before show, so it is set by the time the button
      // can be clicked.
      binding.btnOkay.setOnDebounceClickListener { changePasswordDialog!!.dismiss() }
      setView(binding.root)
      changePasswordDialog = create()
      // A transparent window background lets the inflated layout's own background be the visible
      // shape.
      changePasswordDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      changePasswordDialog?.show()
    }
  }

  private fun showThemesDialog() {
    if (themesDialog?.isShowing == true) return
    AlertDialog.Builder(this).apply {
      setCancelable(true)
      val binding: DialogThemesBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this@SettingsActivity),
        R.layout.dialog_themes,
        null,
        false
      )
      binding.tvDialogTitle.selected()
      // A new adapter is built for each dialog. Its position indexes themeArray, so with three
      // themes a tap on the second row calls selectTheme(1). The second callback argument is
      // ignored.
      themesAdapter = ThemesAdapter { position, _ ->
        KeyboardHelper.hideKeyboard(this@SettingsActivity, getRootView(this@SettingsActivity))
        viewModel.selectTheme(position)
        themesDialog!!.dismiss()
      }
      binding.rvTheme.apply {
        layoutManager = LinearLayoutManager(this@SettingsActivity)
        itemAnimator = DefaultItemAnimator()
        adapter = themesAdapter
        setHasFixedSize(true)
      }
      // The list is copied from the cached array each time the dialog opens, and it must be
      // submitted for the rows to appear.
      themesAdapter?.submitList(themeArray.toList())
      setView(binding.root)
      themesDialog = create()
      themesDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      themesDialog?.show()
    }
  }
}
