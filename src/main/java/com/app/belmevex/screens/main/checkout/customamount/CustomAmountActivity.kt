/*
 * Lets the user edit the amount and notes of one sale item passed in the intent under
 * "CURRENT_SALE", or remove it, and hands the outcome back through setResultOk with a
 * "CURRENT_SALE_STATUS" of UPDATED, CANCELLED or REMOVED. The item goes from the intent into
 * CustomAmountViewModel, whose amount and notes LiveData feed the layout binding. Saving asks the
 * view model to validate. It then writes the edited values onto that same Items object and returns
 * the object with the result. The view model's state LiveData reports field errors, which this
 * activity turns into cursor handling on the price field.
 */
package com.app.belmevex.screens.main.checkout.customamount

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.app.belmevex.R
import com.app.belmevex.databinding.ActivityCustomAmountBinding
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.handleCursorOnError
import com.app.belmevex.extension.launchActivity
import com.app.belmevex.extension.manageEditTextImeOption
import com.app.belmevex.extension.rootView
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.setResultOk
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.extension.visible
import com.app.belmevex.model.custom.currentsale.Items
import com.app.belmevex.screens.main.more.settings.SettingsActivity
import app.net.ClickDebouncer
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper
import app.net.MenuTintHelper
import logging.AppLogger

open class CustomAmountActivity : Hilt_CustomAmountActivity() {

    private val binding by lazy { ActivityCustomAmountBinding.inflate(layoutInflater) }
    private val viewModel: CustomAmountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a lifecycle owner, the binding would not follow the view model's LiveData, and
        // the fields would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        setupViews()
    }

    private fun setupViews() {
        loadCurrentSale()
        // The toolbar's up arrow goes through the back dispatcher. It therefore produces the same
        // CANCELLED result as the system back gesture.
        binding.toolbarCustomAmount.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        selectViews(binding.tvToolbarTitleCustomAmount, binding.tvTestMode, binding.btnSave)

        // The test-mode label is shown or hidden once, while the screen is being set up.
        if (preferenceManager.isTestMode()) {
            binding.tvTestMode.visible()
        } else {
            binding.tvTestMode.gone()
        }

        setupSaveButton()
        setupEditTexts()
        setupBackPress()

        observeNetwork()
        observeState()
        bindViewModel()
    }

    private fun loadCurrentSale() {
        // If the extra is missing, the current sale stays null. saveSale then still validates the
        // amount but returns no result.
        if (intent.hasExtra("CURRENT_SALE")) {
            viewModel.setCurrentSale(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("CURRENT_SALE", Items::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("CURRENT_SALE") as? Items
                }
            )
        }
    }

    private fun setupBackPress() {
        // This callback is enabled from the start, so it takes over the back press. Leaving the
        // screen this way always reports CANCELLED.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResultOk {
                    putString("CURRENT_SALE_STATUS", "CANCELLED")
                }
            }
        })
    }

    private fun setupEditTexts() {
        binding.etPrice.manageEditTextImeOption(
            EditorInfo.IME_ACTION_NEXT,
            afterEditorsAction = { binding.etPrice.scrollTo(0, binding.etNotes.y.toInt()) }
        )

        // Pressing Done on the notes field saves, in the same way as the save button.
        binding.etNotes.manageEditTextImeOption(
            EditorInfo.IME_ACTION_DONE,
            afterEditorsAction = { saveSale() }
        )
    }

    private fun setupSaveButton() {
        binding.btnSave.setOnDebounceClickListener {
            saveSale()
        }

        // Tapping the test-mode label opens the settings screen.
        binding.tvTestMode.setOnDebounceClickListener {
            launchActivity(SettingsActivity::class.java)
        }
    }

    private fun bindViewModel() {
        observeMessages(viewModel, this)
    }

    private fun observeNetwork() {
        // Each change in connectivity is logged. The connection dialog is shown while offline and
        // dismissed once the connection returns.
        internetObserver.observe(this) { isConnected ->
            AppLogger.log("Internet ${if (isConnected) "Connected" else "Disconnected"}: ${CustomAmountActivity::class.java.name}")
            if (isConnected) {
                InternetConnectionDialog.dismiss()
            } else {
                InternetConnectionDialog.show(this)
            }
        }
    }

    private fun observeState() {
        observeLoading(viewModel, this)
        viewModel.state.observe(this) { state ->
            when (state) {
                is CustomAmountState.FieldError -> {
                    when (state.field) {
                        " Amount" -> {
                            val amount = viewModel.amountLiveData.value.toString()
                            binding.etPrice.handleCursorOnError(amount)
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    private fun saveSale() {
        KeyboardHelper.hideKeyboard(this, rootView)
        // A failed check has already posted a snackbar and a FieldError from the view model, so
        // nothing is returned here.
        if (viewModel.validateAmountInput()) {
            viewModel.getCurrentSale()?.let { sale ->
                sale.amount = viewModel.amountLiveData.value?.toDouble() ?: 0.0
                sale.notes = viewModel.notesLiveData.value ?: ""
                setResultOk {
                    putString("CURRENT_SALE_STATUS", "UPDATED")
                    putParcelable("CURRENT_SALE", sale)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_custom_amount, menu)
        // The remove entry's title is tinted red.
        MenuTintHelper.setMenuItemTitleColor(menu, R.id.menu_remove, R.color.red)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_remove -> {
                onRemoveClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onRemoveClick() {
        // Menu clicks do not go through setOnDebounceClickListener, so the shared debouncer is
        // checked directly. A repeated tap returns early.
        if (ClickDebouncer.isDebounced()) return
        KeyboardHelper.hideKeyboard(this, rootView)

        setResultOk {
            putString("CURRENT_SALE_STATUS", "REMOVED")
        }
    }
}
