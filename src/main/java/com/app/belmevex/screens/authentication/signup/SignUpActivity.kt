/*
 * Runs the sign-up screen by binding the layout to SignUpViewModel, passing input and taps to it,
 * and reacting to its LiveData. Each field value and the loading flag feed one method that
 * recomputes whether submit is enabled. Country is chosen in a separate list screen, and its
 * result returns to the view model through an activity-result launcher. A sign-up error goes to
 * handleError, a HubSpot form result moves on to account verification, and an invalid email or
 * password moves the cursor in that input.
 */
package com.app.belmevex.screens.authentication.signup

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.app.belmevex.R
import com.app.belmevex.databinding.ActivitySignUpBinding
import com.app.belmevex.extension.getRootView
import com.app.belmevex.extension.handleCursorOnError
import com.app.belmevex.extension.launchActivity
import com.app.belmevex.extension.launchFinishActivity
import com.app.belmevex.extension.manageEditTextImeOption
import com.app.belmevex.extension.managePasswordEditText
import com.app.belmevex.extension.prepareLaunchActivityForResult
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.span2ClickableTypefaceTextColor
import com.app.belmevex.extension.spanClickableTypefaceTextColor
import com.app.belmevex.model.response.hubspot.submitformdata.MainResponseHubSpotSubmitFormData
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.country.CountryData
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.screens.authentication.signin.SignInActivity
import com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionActivity
import com.app.belmevex.screens.common.searchlist.SearchListActivity
import com.app.belmevex.screens.common.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * shares that one binding.
     */
    private val binding by lazy { ActivitySignUpBinding.inflate(layoutInflater) }
    private val viewModel: SignUpViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires. Only RESULT_OK is handled, so a cancelled pick
     * leaves the current country unchanged.
     */
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == RESULT_OK) {

            // API 33 and up use the typed getParcelableExtra; older versions read the untyped
            // extra and safe-cast it. A missing or differently typed extra gives null, and that
            // null is still passed to setCountry.
            val country =   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra(
                    "COUNTRY",
                    CountryData::class.java
                )

            } else {
                result.data?.getParcelableExtra<Parcelable>("COUNTRY") as? CountryData
            }
            viewModel.setCountry(country)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Needed so LiveData used in the layout's binding expressions updates the views while this
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.clickHandler = this@SignUpActivity

        initViews()
    }

    /**
     * Every observer is registered here, once per onCreate, with this activity as lifecycle owner,
     * so all of them stop when it is destroyed.
     */
    private fun initViews() {
        selectViews(
            binding.tvSignUpTitle,
            binding.tvCountry,
            binding.btnSubmit
        )
        setupClickListeners()
        setupSpannableText()
        setupPasswordField()
        setupImeActions()
        setupBackPress()
        observeSignUpResults()
        observeInternetConnection()
        observeSignUpState()
        observeFormFields()
    }


    /**
     * finish() to go back.
     */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    // Submit is enabled only when every field is filled and the boolean flag is set.
    private fun updateSubmitButton() {
        val firstName = viewModel.firstName.value.toString()
        val lastName = viewModel.lastName.value.toString()
        val email = viewModel.email.value.toString()
        val country = viewModel.country.value.toString()
        val password = viewModel.password.value.toString()
        // The !! means loadingLive must already hold a value whenever any of the six observers in
        // observeFormFields fires, otherwise this throws.
        val  loading = viewModel.loadingLive.value!!

        binding.btnSubmit.isEnabled =
            firstName.isNotEmpty() &&
                    lastName.isNotEmpty() &&
                    email.isNotEmpty() &&
                    country.isNotEmpty() &&
                    password.isNotEmpty()&&
                    loading
    }


    private fun setupImeActions() {

        // Each NEXT action scrolls so that the next field's y offset within its parent sits at the
        // top of the scroll view.
        manageEditTextImeOption(binding.etFirstName, EditorInfo.IME_ACTION_NEXT) {
            binding.scrollView.scrollTo(0, binding.etLastName.y.toInt())
        }

        manageEditTextImeOption(binding.etLastName, EditorInfo.IME_ACTION_NEXT) {
            binding.scrollView.scrollTo(0, binding.etEmailAddress.y.toInt())
        }

        manageEditTextImeOption(binding.etEmailAddress, EditorInfo.IME_ACTION_NEXT) {
            binding.scrollView.scrollTo(0, binding.etPassword.y.toInt())
        }

        // DONE on the password field takes the same submit path as the button.
        manageEditTextImeOption(binding.etPassword, EditorInfo.IME_ACTION_DONE) {
            submitSignUp()
        }
    }

    private fun setupClickListeners() {
        // The keyboard is hidden before the list opens, CountryExtrasBuilder marks the request as
        // a country search, and the pick comes back through searchLauncher.
        binding.tvCountry.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(this, getRootView(this))
            searchLauncher.launch(
                prepareLaunchActivityForResult(
                    SearchListActivity::class.java,
                    CountryExtrasBuilder
                )
            )
        }

        binding.btnSubmit.setOnDebounceClickListener {
            submitSignUp()
        }
    }


    private fun setupPasswordField() {
        binding.etPassword.managePasswordEditText()
    }

    private fun launchVerifyAccount() {
        KeyboardHelper.hideKeyboard(this, getRootView(this))
        launchFinishActivity(
            VerifyAccountInstructionActivity::class.java
        ) {
            // The address typed on this screen is passed under "EMAIL" to the verification screen.
            putString("EMAIL", viewModel.email.value.toString())
        }
    }

    private fun observeSignUpResults() {
        // Only errors are acted on here; an APIState or any other value is ignored, because the
        // move to verification is driven by hubSpotResultLive.
        viewModel.signUpResultLive.observe(this) { result ->
            when (result) {
                is APIState<*> -> Unit
                is ErrorResponse -> handleError(this, result)
                else -> return@observe
            }
        }

        // Either an APIState or a submitted-form response leads to the verification screen; any
        // other value is ignored.
        viewModel.hubSpotResultLive.observe(this) { response ->
            when (response) {
                is APIState<*>, is MainResponseHubSpotSubmitFormData -> {
                    launchVerifyAccount()
                }

                else -> return@observe
            }
        }
    }

    private fun observeFormFields() {
        observeLoading(viewModel,this@SignUpActivity)
        // Each source recomputes the whole button state, so the order in which these LiveData
        // values change does not matter.
        viewModel.firstName.observe(this) { updateSubmitButton() }
        viewModel.lastName.observe(this) { updateSubmitButton() }
        viewModel.email.observe(this) { updateSubmitButton() }
        viewModel.country.observe(this) { updateSubmitButton() }
        viewModel.password.observe(this) { updateSubmitButton() }
        viewModel.loadingLive.observe(this) { updateSubmitButton() }
    }

    private fun observeInternetConnection() {
        // Connectivity changes toggle one shared dialog instance, shown while offline and
        // dismissed once connected, and each change is logged with this class name.
        internetObserver.observe(this) { isConnected ->
            if (isConnected) {
                AppLogger.logInfo("Internet Connected: ${SignUpActivity::class.java.name}")
                InternetConnectionDialog.instance.dismiss()
            } else {
                AppLogger.logInfo("Internet Disconnected: ${SignUpActivity::class.java.name}")
                InternetConnectionDialog.instance.show(this)
            }
        }
    }

    private fun observeSignUpState() {
        observeMessages(viewModel, this@SignUpActivity)
        // Alongside observeMessages, this observer reacts only to InvalidField states and moves
        // the cursor in the named input.
        viewModel.errorLive.observe(this) { signUpState ->
            if (signUpState is SignUpMessageState.InvalidField) {

                // The field name is matched as an exact string, so it must equal what the view
                // model emits; any other name leads to no action.
                when (signUpState.fieldName) {
                    "Email Address" -> {
                        binding.etEmailAddress.handleCursorOnError(
                            viewModel.email.value.toString()
                        )
                    }

                    "Password" -> {
                        binding.etPassword.handleCursorOnError(
                            viewModel.password.value.toString()
                        )
                    }
                }
            }
        }
    }

    private fun navigateToSignIn() {
        KeyboardHelper.hideKeyboard(this, getRootView(this))
        launchFinishActivity(
            SignInActivity::class.java
        )
    }

    private fun submitSignUp() {
        // Shared by the submit button and the password DONE action; it only hides the keyboard and
        // hands off to the view model.
        KeyboardHelper.hideKeyboard(this, getRootView(this))
        viewModel.onSignUpClicked()
    }

    private fun setupSpannableText() {
        // Makes the sign-in phrase inside the full text clickable, bold and colored, and a tap on
        // it runs navigateToSignIn.
        spanClickableTypefaceTextColor(
            textView = binding.tvAlreadyHaveAccount,
            fullTextResId = R.string.already_have_an_account_sign_in,
            clickableTextResId = R.string.action_sign_in,
            colorResId = R.color.actionable_text_color,
            typefaceResId = R.font.inter_bold,
            onClick = ::navigateToSignIn
        )

        // Two clickable phrases in the checkbox label each open the web view, using
        // TermsExtrasBuilder or PrivacyExtrasBuilder.
        span2ClickableTypefaceTextColor(
            textView = binding.cbTermsCondition,
            fullTextResId = R.string.i_agree_terms_condition_and_privacy_policy,
            clickable1TextResId = R.string.action_terms_of_service,
            clickable2TextResId = R.string.action_privacy_policy,
            colorResId = R.color.actionable_text_color,
            typefaceResId = R.font.inter_bold,
            onClick1 = {
                KeyboardHelper.hideKeyboard(this, getRootView(this))
                launchActivity(
                    WebViewActivity::class.java,
                    TermsExtrasBuilder
                )
            },
            onClick2 = {
                KeyboardHelper.hideKeyboard(this, getRootView(this))
                launchActivity(
                    WebViewActivity::class.java,
                    PrivacyExtrasBuilder
                )
            }
        )


    }

}
