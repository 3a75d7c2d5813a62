/*
 * Shows the account-verification instructions and lets the user ask for the verification email to
 * be sent again. The email comes from the launching intent and is stored on the view model before
 * any view is wired, so the resend span always has it. The view model's result LiveData drives
 * feedback: any APIState shows a sent-confirmation snackbar, and an ErrorResponse goes to
 * handleError. System back and the toolbar arrow both end at SignInActivity through
 * launchFinishAllActivity. Loading, message and connectivity observers are also registered in
 * setupViews.
 */
package com.app.belmevex.screens.authentication.verifyaccountinstruction

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.app.belmevex.R
import com.app.belmevex.databinding.ActivityVerifyAccountInstructionBinding
import com.app.belmevex.extension.getExtraString
import com.app.belmevex.extension.getRootView
import com.app.belmevex.extension.launchFinishAllActivity
import com.app.belmevex.extension.setImageBackground
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.extension.spanClickableTypefaceTextColor
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.screens.authentication.signin.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper
import app.net.SnackbarHelper
import app.net.ThemeManager
import logging.AppLogger

@AndroidEntryPoint
class VerifyAccountInstructionActivity : Hilt_VerifyAccountInstructionActivity() {

    private val binding: ActivityVerifyAccountInstructionBinding by lazy { ActivityVerifyAccountInstructionBinding.inflate(layoutInflater) }
    private val viewModel: VerifyAccountInstructionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this@VerifyAccountInstructionActivity
        binding.viewModel = viewModel
        binding.activity = this@VerifyAccountInstructionActivity

        setupViews()
    }

    private fun setupViews() {
        // Runs first so viewModel.email is set before the resend click can call the API.
        loadEmailFromIntent()
        applyIconForTheme()
        selectViews(binding.tvVerifyAccountTitle)
        setupToolbar()
        setupResendLink()
        setupBackPress()
        observeState()
        observeInternet()
        setupViewModelObserver()
        setupLoadingHandler()
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back does not return to the previous screen; it goes to sign-in through
                // launchFinishAllActivity.
                launchFinishAllActivity(SignInActivity::class.java)
            }
        })
    }

    private fun loadEmailFromIntent() {
        viewModel.email = intent.getExtraString("EMAIL")
    }

    private fun applyIconForTheme() {
        // Only the explicit night and day flags set a drawable; any other value leaves the icon as
        // the layout defines it.
        when (ThemeManager.getNightModeFlags()) {
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.ivVerifyIcon.setImageBackground(R.drawable.reset_password_instruction_dark)
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                binding.ivVerifyIcon.setImageBackground(R.drawable.reset_password_instruction_light)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbarVerifyAccountInstruction.setupToolbar(activity = this@VerifyAccountInstructionActivity) {
            // The arrow goes through the dispatcher so it triggers the same sign-in navigation as
            // the system back callback.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun observeState() {
        // APIState is tested before ErrorResponse. A result of any other type matches neither
        // branch and produces no feedback.
        viewModel.result.observe(this@VerifyAccountInstructionActivity) { result ->
            when (result) {
                is APIState<*> -> {
                    // Any APIState triggers this confirmation, whatever it holds.
                    SnackbarHelper.showSnackbar(getRootView(), getString(R.string.message_verification_link_sent_to_email))
                }

                is ErrorResponse -> {
                    handleError(this@VerifyAccountInstructionActivity, result)
                }
            }
        }
    }

    private fun setupLoadingHandler() {
        observeLoading(viewModel, this@VerifyAccountInstructionActivity)
    }

    private fun setupViewModelObserver() {
        observeMessages(viewModel, this@VerifyAccountInstructionActivity)
    }

    private fun observeInternet() {
        internetObserver.observe(this) { isConnected ->
            if (isConnected) {
                AppLogger.log("Internet Connected: ${VerifyAccountInstructionActivity::class.java.name}")
                InternetConnectionDialog.dismiss()
            } else {
                AppLogger.log("Internet Disconnected: ${VerifyAccountInstructionActivity::class.java.name}")
                // Unlike the splash screen, nothing is scheduled here, so going offline only shows
                // the dialog.
                InternetConnectionDialog.show(this@VerifyAccountInstructionActivity)
            }
        }
    }

    private fun setupResendLink() {
        binding.tvDidntReceiveEmail.spanClickableTypefaceTextColor(
            R.string.didnt_received_email_resend, R.string.action_resend, R.color.actionable_text_color, R.font.inter_bold
        ) {
            // The keyboard is hidden before the request so the snackbar or error that follows is
            // not covered.
            KeyboardHelper.hideKeyboard(this, getRootView())
            viewModel.callResendVerificationEmailSignUpAPI()
        }
    }
}
