/*
 * Drives the sign-in screen. It binds the layout to SignInViewModel, passes user input and actions
 * to the view model, and reacts to the LiveData results the view model publishes. onCreate
 * inflates the binding, attaches the view model and lifecycle, then calls setupViews, which wires
 * clicks, keyboard actions and back handling before registering the observers. A sign-in attempt
 * goes through signIn to viewModel.submitSignIn, and the loginResult observer sends a successful
 * response either to OTP verification or to the accounts screen, depending on its mfaEnabled flag.
 * Error responses from the four result streams all go to handleError.
 */
package com.app.belmevex.screens.authentication.signin

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.app.belmevex.R
import com.app.belmevex.databinding.ActivitySignInBinding
import com.app.belmevex.extension.handleCursorOnError
import com.app.belmevex.extension.launchActivity
import com.app.belmevex.extension.launchFinishActivity
import com.app.belmevex.extension.managePasswordEditText
import com.app.belmevex.extension.manageEditTextImeOption
import com.app.belmevex.extension.rootView
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.spanClickableTypefaceTextColor
import com.app.belmevex.model.response.speed.country.MainResponseCountry
import com.app.belmevex.model.response.speed.currency.MainResponseCurrency
import com.app.belmevex.model.response.speed.login.MainResponseLogin
import com.app.belmevex.model.response.speed.verifyUser.MainResponseVerifyUser
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.screens.accounts.AccountsActivity
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordActivity
import com.app.belmevex.screens.authentication.otpverification.OTPVerificationActivity
import com.app.belmevex.screens.authentication.signup.SignUpActivity
import dagger.hilt.android.AndroidEntryPoint
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper
import logging.AppLogger

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {
    /**
     * Inflated on first access, which happens in onCreate through setContentView; every setup
     * method then shares this one binding instance.
     */
    private val binding by lazy { ActivitySignInBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity by viewModels, so the data-binding layout and all observers read the
     * same instance.
     */
    private val viewModel by viewModels<SignInViewModel>()

    /**
     * Click and keyboard wiring comes before the observers. Each observer uses this activity as
     * its lifecycle owner, so LiveData drops it when the activity is destroyed.
     */
    private fun setupViews() {
        selectViews(binding.tvSignInTitle, binding.tvForgotPassword, binding.btnSignIn)
        setupClickListeners()
        setupTitleAndSignUpLink()
        setupPasswordField()
        setupImeOptions()
        setupBackPress()
        observeAuthResponses()
        observeInternetConnection()
        observeSignInState()
        observeFieldChanges()
    }

    private fun setupBackPress() {
        // The callback is registered as enabled and is tied to this activity's lifecycle; back
        // simply finishes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    private fun setSignInButtonEnabled(email: String, password: String) {
        binding.btnSignIn.isEnabled = if (email.isEmpty() || password.isEmpty()) {
            false
        } else {
            true
        }
    }

    private fun setupImeOptions() {
        // Next on the email keyboard scrolls the scroll view to the password field's y offset.
        binding.etEmailAddress.manageEditTextImeOption(EditorInfo.IME_ACTION_NEXT) {
            binding.scrollView.scrollTo(0, binding.etPassword.y.toInt())
        }
        // Done on the password keyboard calls the same signIn as the button, so both entry points
        // share one submission path.
        binding.etPassword.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            signIn()
        }
    }

    private fun setupClickListeners() {
        // Both clicks are debounced; the keyboard is hidden before this screen hands off to
        // forgot-password.
        binding.tvForgotPassword.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(this, rootView)
            launchFinishActivity(ForgotPasswordActivity::class.java)
        }
        binding.btnSignIn.setOnDebounceClickListener {
            signIn()
        }
    }

    private fun setupPasswordField() {
        binding.etPassword.apply {
            managePasswordEditText()
        }
    }

    private fun observeAuthResponses() {
        // Only an ErrorResponse causes an action here; a MainResponseVerifyUser or any other value
        // is received with no effect. The country and currency observers below follow the same
        // pattern.
        viewModel.verifyUserResult.observe(this, Observer<Any?> {
            when (it) {
                is ErrorResponse -> handleError(this@SignInActivity, it)
                is MainResponseVerifyUser -> {
                }
                else -> {
                    // Do nothing
                }
            }
        })
        viewModel.loginResult.observe(this, Observer<Any?> {
            when (it) {
                is ErrorResponse -> handleError(this@SignInActivity, it)
                is MainResponseLogin -> {
                    // mfaEnabled picks the route. When it is set, the whole login response is
                    // passed as a parcelable under "LOGIN_RESPONSE" through launchActivity.
                    // Otherwise, the accounts screen opens through launchFinishActivity with an
                    // empty "FROM" extra.
                    if (it.mfaEnabled) {
                        launchActivity(OTPVerificationActivity::class.java) {
                            putParcelable("LOGIN_RESPONSE", it)
                        }
                    } else {
                        launchFinishActivity(AccountsActivity::class.java) {
                            putString("FROM", "")
                        }
                    }
                }
            }
        })
        viewModel.countryResponse.observe(this, Observer<Any?> {
            when (it) {
                is ErrorResponse -> handleError(this@SignInActivity, it)
                is MainResponseCountry -> {
                }
                else -> {
                    // Do nothing
                }
            }
        })
        viewModel.currencyResponse.observe(this, Observer<Any?> {
            when (it) {
                is ErrorResponse -> handleError(this@SignInActivity, it)
                is MainResponseCurrency -> {
                }
                else -> {
                    // Do nothing
                }
            }
        })
    }

    private fun observeFieldChanges() {
        observeLoading(viewModel, this)
        // Both observers call the same check and read both current values, so a change to either
        // field re-evaluates the button against the other field's latest value.
        viewModel.email.observe(this, Observer {
            setSignInButtonEnabled(viewModel.email.value.toString(), viewModel.password.value.toString())
        })
        viewModel.password.observe(this, Observer {
            setSignInButtonEnabled(viewModel.email.value.toString(), viewModel.password.value.toString())
        })
    }

    private fun observeInternetConnection() {
        // On reconnect the dialog is dismissed and viewModel.refreshData runs; on disconnect the
        // dialog is shown. Each change is logged with this class name.
        internetObserver.observe(this, Observer { isConnected ->
            if (isConnected) {
                AppLogger.log("Internet Connected: ${SignInActivity::class.java.name}")
                InternetConnectionDialog.dismiss()
                viewModel.refreshData()
            } else {
                AppLogger.log("Internet Disconnected: ${SignInActivity::class.java.name}")
                InternetConnectionDialog.show(this)
            }
        })
    }

    private fun observeSignInState() {
        observeMessages(viewModel, this)
        viewModel.validationError.observe(this, Observer {
            // Only a FieldError whose fieldName is exactly "Email Address" adjusts the email
            // field's cursor; errors for other fields get no field handling here.
            if (it is ValidationState.FieldError) {
                if (it.fieldName == "Email Address") {
                    binding.etEmailAddress.handleCursorOnError(viewModel.email.value.toString())
                }
            }
        })
    }

    private fun signIn() {
        // Hiding the keyboard here closes it whether sign-in came from the button or from IME
        // Done.
        KeyboardHelper.hideKeyboard(this, rootView)
        viewModel.submitSignIn()
    }

    private fun setupTitleAndSignUpLink() {
        // The title resource is formatted with the app name as its argument.
        binding.tvSignInTitle.text = getString(R.string.title_sign_in_screen, getString(R.string.app_name))
        binding.tvDontHaveAccount.spanClickableTypefaceTextColor(
            R.string.dont_have_an_account_sign_up,
            R.string.action_sign_up,
            R.color.actionable_text_color,
            R.font.inter_bold,
        ) {
            // Runs when the sign-up text is tapped: it hides the keyboard, then opens
            // SignUpActivity.
            KeyboardHelper.hideKeyboard(this, rootView)
            launchFinishActivity(SignUpActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // lifecycleOwner lets LiveData bound in the layout update the views. The viewModel and
        // activity layout variables are set before setupViews, so listeners and observers start on
        // a fully bound layout.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        setupViews()
    }
}
