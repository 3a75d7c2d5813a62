/*
 * Shows the instructions screen that follows a password reset request. It takes the user's email
 * from the launching intent and picks the icon that fits the night mode. Tapping the resend link
 * repeats the forgot-password request through ForgotPasswordViewModel, whose result shows a
 * confirmation snackbar or goes to error handling. The back button and gesture both clear the
 * activity stack and open sign in. A dialog is shown while the connection is lost.
 */
package com.app.belmevex.screens.authentication.resetpasswordinstruction

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.app.belmevex.R
import com.app.belmevex.base.BaseActivity
import com.app.belmevex.databinding.ActivityResetPasswordInstructionBinding
import com.app.belmevex.extension.getExtraString
import com.app.belmevex.extension.launchFinishAllActivity
import com.app.belmevex.extension.rootView
import com.app.belmevex.extension.setImageBackground
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.extension.spanClickableTypefaceTextColor
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.forgotpassword.MainResponseForgotPassword
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordViewModel
import com.app.belmevex.screens.authentication.signin.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper
import app.net.SnackbarHelper
import app.net.ThemeManager
import logging.AppLogger

@AndroidEntryPoint
class ResetPasswordInstructionActivity: Hilt_ResetPasswordInstructionActivity() {

	/**
	 * Inflated lazily on first access, which is the setContentView call in onCreate.
	 */
	private val binding by lazy { ActivityResetPasswordInstructionBinding.inflate(layoutInflater) }
	private val viewModel by viewModels<ResetPasswordInstructionViewModel>()
	private val forgotPasswordViewModel by viewModels<ForgotPasswordViewModel>()

	/**
	 * Readable from outside but written only here; it holds its initial value until
	 * readEmailFromIntent runs.
	 */
	var email: String = ""
		private set

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		// Layout variables are bound before initViews so that views and data binding already have
		// their view models and lifecycle owner when the observers start.
		bindViewModel()
		initViews()
	}

	private fun initViews() {
		readEmailFromIntent()
		setupIcon()
		selectViews(binding.tvResetPasswordTitle)
		setupToolbar()
		setupResendText()
		registerBackCallback()
		observeResendResult()
		observeNetworkState()
		observeMessages(viewModel, this)
		observeLoading(viewModel, this)
	}

	private fun readEmailFromIntent() {
		email = intent.getExtraString("EMAIL")
	}

	/**
	 * Update the instruction icon based on the current night mode.
	 * Uses the light or dark variant accordingly.
	 */
	private fun setupIcon() {
		// Night-mode values other than YES or NO match no branch, so the icon keeps whatever the
		// layout set.
		when (ThemeManager.getNightModeFlags()) {
			UI_MODE_NIGHT_YES -> {
				binding.ivIcon.setImageBackground(R.drawable.reset_password_instruction_dark)
			}

			UI_MODE_NIGHT_NO -> {
				binding.ivIcon.setImageBackground(R.drawable.reset_password_instruction_light)
			}
		}
	}

	private fun setupToolbar() {
		binding.toolbarResetPasswordInstruction.setupToolbar(this) {
			// Goes through the dispatcher so the toolbar arrow reaches the callback from
			// registerBackCallback instead of only finishing this activity.
			onBackPressedDispatcher.onBackPressed()
		}
	}

	/**
	 * Handle Android back gesture or button.
	 * Finishes all activities and opens the Sign In screen.
	 */
	private fun registerBackCallback() {
		// The callback is enabled from the start and tied to this activity's lifecycle, so it
		// replaces the default finish for as long as the screen is alive.
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				launchFinishAllActivity(SignInActivity::class.java)
			}
		})
	}

	private fun observeResendResult() {
		forgotPasswordViewModel.result.observe(this) { result ->
			when (result) {
				is APIState<*>, is MainResponseForgotPassword -> {
					SnackbarHelper.showSnackbar(rootView, getString(R.string.message_resend_forgot_password_email))
				}

				is ErrorResponse -> {
					handleError(this, result)
				}
			}
		}
	}

	private fun observeNetworkState() {
		// Each change in connection state is logged with this class name and shows or dismisses
		// the shared dialog.
		internetObserver.observe(this) { isConnected ->
			if (isConnected) {
				AppLogger.log("Internet Connected: ${ResetPasswordInstructionActivity::class.java.name}")
				InternetConnectionDialog.dismiss()
			} else {
				AppLogger.log("Internet Disconnected: ${ResetPasswordInstructionActivity::class.java.name}")
				InternetConnectionDialog.show(this)
			}
		}
	}

	private fun bindViewModel() {
		binding.lifecycleOwner = this@ResetPasswordInstructionActivity
		binding.viewModel = viewModel
		binding.forgotPasswordViewModel = forgotPasswordViewModel
		binding.activity = this@ResetPasswordInstructionActivity
	}

	private fun setupResendText() {
		binding.tvDidntReceiveEmail.spanClickableTypefaceTextColor(
			R.string.didnt_received_email_resend,
			R.string.action_resend,
			R.color.actionable_text_color,
			R.font.inter_bold
		) {
			KeyboardHelper.hideKeyboard(this@ResetPasswordInstructionActivity, rootView)
			// Resends to the email read at launch; the result comes back through
			// observeResendResult.
			forgotPasswordViewModel.callForgotPasswordAPI(email)
		}
	}
}
