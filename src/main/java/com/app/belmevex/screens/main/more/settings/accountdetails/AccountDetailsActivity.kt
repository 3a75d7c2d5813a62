/*
 * Hosts the account details form, where the user sees an email field, edits first and last name
 * and picks a country. Field values live in AccountDetailsViewModel and reach the layout through
 * data binding. The submit button is enabled only while all three fields are non-empty, rechecked
 * whenever any of them changes. The country comes back from SearchListActivity through a result
 * launcher and is passed to the view model. Submitting hides the keyboard and asks the view model
 * to call the update API, and only error responses are handled on this screen.
 */
package com.app.belmevex.screens.main.more.settings.accountdetails

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.app.belmevex.databinding.ActivityAccountDetailsBinding
import com.app.belmevex.extension.launchActivity
import com.app.belmevex.extension.disableView
import com.app.belmevex.extension.getRootView
import com.app.belmevex.extension.manageEditTextImeOption
import com.app.belmevex.extension.prepareLaunchActivityForResult
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.visible
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.country.CountryData
import com.app.belmevex.screens.common.searchlist.SearchListActivity
import com.app.belmevex.screens.main.more.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper
import logging.AppLogger

@AndroidEntryPoint
class AccountDetailsActivity : Hilt_AccountDetailsActivity() {

    // --------------- GLOBAL ---------------

    private val binding by lazy { ActivityAccountDetailsBinding.inflate(layoutInflater) }
    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which the result API requires. Only RESULT_OK results are handled, and a cancelled
     * pick leaves the current country unchanged.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The country is null when the result has no intent or the "COUNTRY" extra is
                // missing or is not a CountryData, and that null is still passed on.
                val country = result.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        // From API 33 the typed overload is used. Older versions use the untyped
                        // call with a safe cast.
                        intent.getParcelableExtra("COUNTRY", CountryData::class.java)
                    else
                        intent.getParcelableExtra<Parcelable>("COUNTRY") as? CountryData
                }
                viewModel.onCountrySelected(country)
            }
        }

    // --------------- VIEW MODEL ---------------

    private val viewModel: AccountDetailsViewModel by viewModels()

    // --------------- METHOD CALLS ---------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The binding needs a lifecycle owner so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        setupViews()
    }

    // --------------- VIEWS SETUP ---------------

    private fun setupViews() {
        binding.toolbarAccountDetails.setupToolbar(this) { onBackPressedDispatcher.onBackPressed() }
        selectViews(binding.tvToolbarTitleAccountDetails, binding.tvCountry, binding.btnSubmit)

        val tvTestMode = binding.tvTestMode
        // The test-mode label is shown only when preferences report test mode, and tapping it
        // opens SettingsActivity.
        if (preferenceManager.isTestMode())
            tvTestMode.visible()
        else
            tvTestMode.gone()

        setupClickListeners()
        disableEmailField()
        setupFirstAndSecondFields()
        // Toolbar navigation goes through onBackPressedDispatcher, so both the toolbar and system
        // back reach this callback and end in finish().
        registerBackCallback()

        // Observers
        observeResponses()
        observeNetwork()
        observeErrors()
        observeFields()
    }

    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    // Re-check the form fields to update the submit button state
    private fun checkFormFields() {
        // Reads the current values of all three fields, so a change to any one re-evaluates the
        // whole form.
        updateSubmitEnabled(
            viewModel.firstName.value.toString(),
            viewModel.lastName.value.toString(),
            viewModel.country.value.toString()
        )
    }

    // Enable the submit button according to fill input fields
    private fun updateSubmitEnabled(firstText: String, lastText: String, country: String) {
        // For example, first "Ana", last "" and any country leaves the button disabled until the
        // last name is typed.
        binding.btnSubmit.isEnabled =
            firstText.isNotEmpty() && lastText.isNotEmpty() && country.isNotEmpty()
    }

    // Function to setup the IME actions of the first and last name fields
    private fun setupFirstAndSecondFields() {
        binding.etFirstName.manageEditTextImeOption(EditorInfo.IME_ACTION_NEXT) {
            // Scrolls the container so the last name field sits in view when moving to it.
            binding.svSignUp.scrollTo(0, binding.etLastName.y.toInt())
        }

        // Done on the last name runs the same submit path as the button.
        binding.etLastName.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) { submit() }
    }

    // --------------- CLICKS ---------------

    private fun setupClickListeners() {
        binding.tvCountry.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(this, getRootView())
            activityLauncher.launch(
                prepareLaunchActivityForResult(SearchListActivity::class.java) {
                    // The "FROM" extra is set to "COUNTRY", and the picked item is read back under
                    // the "COUNTRY" key in activityLauncher.
                    putString("FROM", "COUNTRY")
                }
            )
        }

        binding.btnSubmit.setOnDebounceClickListener { submit() }

        binding.tvTestMode.setOnDebounceClickListener {
            launchActivity(SettingsActivity::class.java)
        }
    }

    // --------------- RESPONSE ---------------

    private fun observeResponses() {
        // Success responses need no handling here, and ErrorResponse instances go to handleError.
        viewModel.userResult.observe(this) { response ->
            if (response is ErrorResponse) handleError(this, response)
        }
    }

    // --------------- FIELDS ---------------

    private fun observeFields() {
        observeLoading(viewModel, this)
        // A LiveData observer receives the current value when it becomes active, so values set by
        // populateFields also set the button state.
        viewModel.firstName.observe(this) { checkFormFields() }
        viewModel.lastName.observe(this) { checkFormFields() }
        viewModel.country.observe(this) { checkFormFields() }
    }

    // --------------- NETWORK ---------------

    private fun observeNetwork() = internetObserver.observe(this) { isConnected ->
        if (isConnected) {
            // Connection changes show or dismiss the shared InternetConnectionDialog, and each
            // change is logged with this class name.
            AppLogger.log("Internet Connected: ${AccountDetailsActivity::class.java.name}")
            InternetConnectionDialog.dismiss()
        } else {
            AppLogger.log("Internet Disconnected: ${AccountDetailsActivity::class.java.name}")
            InternetConnectionDialog.show(this)
        }
    }

    // --------------- ERROR ---------------

    private fun observeErrors() {
        observeMessages(viewModel, this)
    }

    // --------------- CALL SUBMIT ---------------
    private fun submit() {
        KeyboardHelper.hideKeyboard(this, getRootView())
        // The keyboard is hidden first so it does not cover any loading or message UI that
        // follows.
        viewModel.callUpdateUserAPI()
    }

    private fun disableEmailField() {
        // Fields are populated before the email view is disabled.
        viewModel.populateFields()
        binding.etEmailAddress.disableView()
    }
}
