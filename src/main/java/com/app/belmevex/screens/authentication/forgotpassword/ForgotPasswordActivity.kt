package com.app.belmevex.screens.authentication.forgotpassword

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.app.belmevex.databinding.ActivityForgotPasswordBinding
import com.app.belmevex.extension.getRootView
import com.app.belmevex.extension.handleCursorOnError
import com.app.belmevex.extension.launchFinishActivity
import com.app.belmevex.extension.manageEditTextImeOption
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.forgotpassword.MainResponseForgotPassword
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionActivity
import com.app.belmevex.screens.authentication.signin.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper
import logging.AppLogger

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {
    /**
     * Inflated on first access in onCreate, so the binding exists before setContentView and any
     * observer uses it.
     */
    private val binding by lazy { ActivityForgotPasswordBinding.inflate(layoutInflater) }
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData-bound expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        initViews()
    }

    private fun initViews() {
        selectViews(binding.tvForgotPasswordTitle, binding.btnSend)
        setupToolbar()
        onSetupComplete()
        setupEmailImeAction()
        setupBackPressed()
        observeResults()
        observeInternet()
        observeFormState()
        observeEmailInput()
    }

    private fun setupBackPressed() {
        // Back leaves through launchFinishActivity to SignInActivity instead of the default pop.
        // The toolbar's back goes through the dispatcher, so it takes this path too.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                launchFinishActivity(this@ForgotPasswordActivity, SignInActivity::class.java)
            }
        })
    }

    /**
     * Only empty text disables the button. Whitespace-only input enables it, and validateEmail
     * then rejects it after trimming.
     */
    private fun setSendButtonEnabled(email: String) {
        binding.btnSend.isEnabled = email.isNotEmpty()
    }

    private fun setupEmailImeAction() {
        binding.etEmailAddress.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            submitForgotPassword()
        }
    }

    private fun setupToolbar() {
        binding.toolbarForgotPassword.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnSend.setOnDebounceClickListener {
            submitForgotPassword()
        }
    }

    /**
     * Observes API results from ViewModel and handles responses accordingly.
     * - If response is APIState or MainResponseForgotPassword, navigates to ResetPasswordInstructionActivity.
     * - If response is ErrorResponse, handles the error.
     */
    private fun observeResults() {
        // The result is typed Any. A success arrives as its response, or as the APIState when it
        // carries no data; an error as ErrorResponse.
        viewModel.result.observe(this) {
            when (it) {
                is APIState<*>, is MainResponseForgotPassword -> {
                    launchFinishActivity(this, ResetPasswordInstructionActivity::class.java) {
                        // Passes the email as typed, untrimmed, under the extra key "EMAIL".
                        putString("EMAIL", viewModel.getEmail().value.toString())
                    }
                }
                is ErrorResponse -> {
                    handleError(this, it)
                }
            }
        }
    }

    /**
     * Observes changes to the email input field and enables/disables the send button accordingly.
     */
    private fun observeEmailInput() {
        observeLoading(viewModel, this)
        // The emitted value is ignored and LiveData is read again, so the button tracks the
        // current email.
        viewModel.getEmail().observe(this) {
            setSendButtonEnabled(viewModel.getEmail().value.toString())
        }
    }

    /**
     * Observes network connectivity and shows or dismisses a dialog based on internet availability.
     */
    private fun observeInternet() {
        // The dialog is shown on each disconnected emission and dismissed on each connected one.
        internetObserver.observe(this) {
            if (it) {
                AppLogger.log("Internet Connected: ${ForgotPasswordActivity::class.java.name}")
                InternetConnectionDialog.dismiss()
            } else {
                AppLogger.log("Internet Disconnected: ${ForgotPasswordActivity::class.java.name}")
                InternetConnectionDialog.show(this)
            }
        }
    }

    /**
     * Observes form state changes and handles invalid field cursor adjustment and error messages.
     */
    private fun observeFormState() {
        observeMessages(viewModel, this)
        viewModel.state.observe(this) {
            when (it) {
                is FormState.InvalidField -> {
                    // This must match the field name emitted by validateEmail exactly, or the
                    // cursor is not adjusted.
                    if (it.fieldName == "Email Address") {
                        binding.etEmailAddress.handleCursorOnError(
                            viewModel.getEmail().value.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard and triggers the submission of the forgot password request.
     */
    private fun submitForgotPassword() {
        // Both the IME Done action and the debounced button go through here, so both hide the
        // keyboard and validate the same way.
        KeyboardHelper.hideKeyboard(this, getRootView(this))
        viewModel.submit()
    }

    private fun onSetupComplete() {
        // Nothing to do here
    }
}
