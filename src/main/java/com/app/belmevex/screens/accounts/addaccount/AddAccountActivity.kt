/*
 * Hosts the screen for creating an account from a business name and a country. It binds the layout
 * to AddAccountViewModel and enables the create button only while both LiveData fields are
 * non-empty. Create taps and the keyboard Done action are both forwarded to the ViewModel. The
 * country comes back from SearchListActivity through resultLauncher and is written into the
 * ViewModel's countryCode. When accountDetails emits, a success is returned to the caller as a
 * parcelable extra, an error goes to handleError, and back navigation returns a cancelled result.
 */
package com.app.belmevex.screens.accounts.addaccount

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.app.belmevex.extension.getRootView
import com.app.belmevex.extension.manageEditTextImeOption
import com.app.belmevex.extension.prepareLaunchActivityForResult
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.setResultCancel
import com.app.belmevex.extension.setResultOk
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.databinding.ActivityAddAccountBinding
import com.app.belmevex.model.response.speed.country.CountryData
import com.app.belmevex.model.response.speed.user.AccountsDetails
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.screens.common.searchlist.SearchListActivity
import dagger.hilt.android.AndroidEntryPoint
import app.net.KeyboardHelper
import app.net.InternetConnectionDialog
import logging.AppLogger

@AndroidEntryPoint
class AddAccountActivity : Hilt_AddAccountActivity() {
    /**
     * Inflated on first access, which happens in setContentView after super.onCreate, so
     * layoutInflater is ready by then.
     */
    private val binding by lazy { ActivityAddAccountBinding.inflate(layoutInflater) }
    private val viewModel: AddAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // bound views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        initViews()
    }

    private fun initViews() {
        selectViews(
            binding.tvToolbarTitleAddAccounts,
            binding.tvCountry,
            binding.btnCreateAccount
        )

        setupToolbarAndClicks()
        setupBusinessNameInput()
        setupBackPress()
        observeCreateResult()

        observeSpeedInternet()
        observeAppState()

        observeLocalFields()
    }

    private fun setupBackPress() {
        // Registered with this activity as owner so it is removed on destroy; it is always
        // enabled, so every back press, including the toolbar's, ends in setResultCancel.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AddAccountActivity.setResultCancel()
            }
        })
    }

    private fun updateButtonState() {
        updateButtonEnabled(
            viewModel.businessName.value.toString(),
            viewModel.countryCode.value.toString(),
        )
    }

    private fun updateButtonEnabled(
        businessName: String,
        country: String,
    ) {
        // Checks the raw values without trimming, so a name of only spaces enables the button, yet
        // validateFields rejects it and no request is sent.
        binding.btnCreateAccount.isEnabled = businessName.isNotEmpty() && country.isNotEmpty()
    }

    private fun setupBusinessNameInput() {
        // The keyboard Done action calls onCreateClick even while the button is disabled;
        // validation in the ViewModel still guards the request.
        binding.etBusinessName.manageEditTextImeOption(
            EditorInfo.IME_ACTION_DONE
        ) {
            viewModel.onCreateClick()
        }
    }

    private fun setupToolbarAndClicks() {
        binding.toolbarAddAccounts.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.tvCountry.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(this, getRootView())
            // The FROM extra set to COUNTRY is passed to SearchListActivity; its reply is read in
            // resultLauncher.
            resultLauncher.launch(
                prepareLaunchActivityForResult(SearchListActivity::class.java) {
                    putString("FROM", "COUNTRY")
                }
            )
        }

        binding.btnCreateAccount.setOnDebounceClickListener {
            viewModel.onCreateClick()
        }
    }

    private fun observeCreateResult() {
        // accountDetails carries either an ErrorResponse or an AccountsDetails; a value of any
        // other type matches no branch and is ignored.
        viewModel.accountDetails.observe(this) { response ->
            when (response) {
                is ErrorResponse -> handleError(this, response)
                is AccountsDetails -> {
                    setResultOk {
                        // Key under which the created account is handed back to the caller.
                        putParcelable("NEW_ACCOUNT_DETAILS", response)
                    }
                }
            }
        }
    }


    private fun observeLocalFields() {
        observeLoading(viewModel, this)

        // Both fields are observed so the button updates when either changes, including when
        // clearFields empties them after a request.
        viewModel.businessName.observe(this) { updateButtonState() }
        viewModel.countryCode.observe(this) { updateButtonState() }
    }

    private fun observeSpeedInternet() {
        internetObserver.observe(this) { connected ->
            if (connected) {
                AppLogger.log("Internet Connected: ${AddAccountActivity::class.java.name}")
                InternetConnectionDialog.dismiss()
            } else {
                AppLogger.log("Internet Disconnected: ${AddAccountActivity::class.java.name}")
                InternetConnectionDialog.show(this)
            }
        }
    }

    private fun observeAppState() {
        observeMessages(viewModel, this)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data?.let {
                    // From TIRAMISU the typed getParcelableExtra is used; on older SDKs the
                    // untyped call is cast with as?, so an extra of another type becomes null.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                        it.getParcelableExtra("COUNTRY", CountryData::class.java)
                    else @Suppress("DEPRECATION") it.getParcelableExtra("COUNTRY") as? CountryData
                }
                // Reached only on RESULT_OK; a cancelled search, or a null country, leaves
                // countryCode as it was.
                viewModel.setSelectedCountryObject(data)
            }
        }
}
