package com.app.belmevex.screens.authentication.otpverification

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.app.belmevex.R
import com.app.belmevex.databinding.ActivityOtpVerificationBinding
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.launchFinishActivity
import com.app.belmevex.extension.rootView
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.extension.spanClickableTypefaceTextColor
import com.app.belmevex.extension.spanTypefaceTextColor
import com.app.belmevex.extension.visible
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.login.MainResponseLogin
import com.app.belmevex.model.response.speed.login.MfaConfigurations
import com.app.belmevex.model.response.speed.resendotplogin.MainResponseResendOTPLogin
import com.app.belmevex.screens.accounts.AccountsActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import app.net.CountdownHelper
import app.net.DateUtil
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper
import app.net.SnackbarHelper
import otpinput.OtpListener
import sms.SmsRetrieverReceiver
import java.util.regex.Pattern

@AndroidEntryPoint
class OTPVerificationActivity : Hilt_OTPVerificationActivity() {

    private val binding: ActivityOtpVerificationBinding by lazy {
        ActivityOtpVerificationBinding.inflate(layoutInflater)
    }
    private val viewModel: OTPVerificationViewModel by viewModels()
    private lateinit var smsBroadcastReceiver: SmsRetrieverReceiver
    /**
     * Stays false until the countdown's finish callback runs.
     */
    private var canResend: Boolean = false // Whether the user can resend OTP again.
    private var otpRemainingMillis: Long = 0
    private var session: String? = ""
    private var loginResponse: MainResponseLogin? = null
    private var otp: String = ""

    private val smsConsentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // The full SMS text is handed to extractOtp, which sets the first six consecutive
                // digits in the OTP view.
                val message = result.data!!.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)!!
                extractOtp(message)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this@OTPVerificationActivity
        setupViews()
    }

    /**
     * Registers the SMS broadcast receiver on activity start to listen for incoming SMS messages.
     */
    public override fun onStart() {
        super.onStart()
        // Paired with onStop. Each start registers a new receiver instance, which onStop
        // unregisters.
        registerSmsReceiver()
    }

    /**
     * Unregisters the SMS broadcast receiver on activity stop to remove the listener.
     */
    public override fun onStop() {
        super.onStop()
        // Unregisters the instance registered by the matching onStart.
        unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * Calculates the remaining time in milliseconds until the OTP expires.
     *
     * @param otpExpiresAt The expiration timestamp of the OTP.
     * @return The remaining time until OTP expiration, in milliseconds. Returns 0 if already expired.
     */
    private fun remainingTime(otpExpiresAt: Long): Long {
        val currentTime = DateUtil.currentTimeMillis()
        val diff = DateUtil.diffMillis(otpExpiresAt, currentTime)
        // An expiry already in the past gives 0 instead of a negative duration, so callers never
        // get a negative countdown length.
        return if (diff < 0) 0 else diff
    }


    /**
     * Extracts a 6-digit OTP from the given SMS message using a regular expression pattern
     * and sets it into the OTP view if found.
     *
     * @param message The full SMS message text containing the OTP.
     */
    fun extractOtp(message: String) {
        // Define the regex pattern to match a 6-digit OTP, optionally preceded by an empty match or start of input
        val pattern = Pattern.compile("(|^)\\d{6}")

        // Create a matcher that will try to find the OTP pattern within the provided message
        val matcher = pattern.matcher(message)

        // If a 6-digit OTP pattern is found in the message
        if (matcher.find()) {
            // Retrieve the matched group (the OTP itself)
            val matchedOtp: String = matcher.group(0) ?: ""

            // Set the extracted OTP in the OTP input view
            binding.otpView.setOTP(matchedOtp)
        }
    }

    /**
     * Sets up the views, view models, and performs transformations on views.
     *
     * - Loads intent extras.
     * - Sets view transformations.
     * - Sets click listeners.
     * - Sets up text clicks and back press handling.
     */
    private fun setupViews() {
        // The intent extras are read first, because the countdown and the phone-number message
        // both come from the login response.
        loadIntentExtras() // Load the provided intent extras for the OTP screen.
        selectViews(  // The views to mark selected.
            binding.tvOtpVerificationTitle,          // Title view
            binding.tvOtpExpireTimeMessage,          // Message view for expiration
            binding.tvTimer,                         // Timer text view
            binding.tvResendOtp,                     // Text view for resending the OTP
            binding.btnSignIn                        // Sign-in button view
        )
        handleOtpView()
        setupResend()  // Sets up the resend OTP listener
        setupBackPress() // Sets up the back press listener to handle navigation
        observeViewModel() // Observes the view model
        observeNetworkChanges()
        observeMessages(viewModel, this) // Observes the toast message from the view model
        observeLoading(viewModel, this) // Observes the loading state from the view model
        // The retriever is started once here and again after each successful resend.
        startSmsRetriever() // Starts SMS retriever
    }

    /**
     * Handles back press events and cancels any active OTP countdown timers.
     *
     * - Overrides default back press behavior.
     * - Cancels countdown when back is pressed.
     */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this /* owner */, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The countdown is cancelled before finishing, so leaving by back does not leave
                // it running.
                CountdownHelper.cancelCountdown()
                finish()
            }
        })
    }

    private fun loadIntentExtras() {
        val data: Intent = intent
        // From Tiramisu on, the typed lookup is used. Below it, the untyped lookup with a safe
        // cast gives null when the extra is absent or of another type.
        loginResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra("LOGIN_RESPONSE", MainResponseLogin::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra("LOGIN_RESPONSE") as? MainResponseLogin
        }
        // Without a login response, session stays "" and no countdown starts.
        loginResponse?.let {
            session = it.session
            // In TTL mode the server's duration is used as is. Otherwise the duration comes from
            // the absolute expiry compared with the device clock.
            otpRemainingMillis = if (preferenceManager.isOtpTtlEnabled()) {
                // A missing TTL becomes 0.
                it.otpTtl ?: 0L
            } else {
                // A missing expiry becomes 0.
                remainingTime(it.otpExpiresAt ?: 0L)
            }
            val mfaConfig = it.mfaConfigurations
            // The phone-number message and the countdown are set up only when at least one MFA
            // configuration exists. Without one, no countdown starts here, canResend stays false
            // and resend taps only show the countdown message.
            if (!mfaConfig.isNullOrEmpty()) {
                // Only the first configuration is used for the displayed number.
                val numbersConfig: MfaConfigurations = mfaConfig[0]
                val mfaCallingCode = numbersConfig.mfaCallingCode
                val mfaPhoneNumber = numbersConfig.mfaPhoneNumber
                val phoneNumber = "+$mfaCallingCode $mfaPhoneNumber"
                val signInText = getString(R.string.message_otp_verification, "+$mfaCallingCode", mfaPhoneNumber)
                binding.tvOtpVerificationMessage.setText(signInText)
                // The bold, colored span covers only the "+code number" part of the message.
                binding.tvOtpVerificationMessage.spanTypefaceTextColor(
                    message = signInText,
                    spannedText = phoneNumber,
                    R.color.span_text_color,
                    R.font.inter_bold
                )
                CountdownHelper.startCountdownWithCallbacks(
                    otpRemainingMillis,
                    { remainingMillis ->  // onTick
                        canResend = false
                        updateTimerText(remainingMillis)
                    },
                    {
                        // On finish, resend is allowed and the timer views are swapped for the
                        // resend link.
                        canResend = true
                        binding.tvOtpExpireTimeMessage.gone()
                        binding.tvTimer.gone()
                        binding.tvResendOtp.visible()
                    })
            }
        }
    }

    /**
     * Sets up the toolbar and adds a click listener to handle OTP verification.
     */
    private fun handleOtpView() {
        // The toolbar arrow goes through the dispatcher, so it takes the same cancel-and-finish
        // path as the back key.
        binding.toolbarOtpVerification.setupToolbar(this) { onBackPressedDispatcher.onBackPressed() }
        binding.btnSignIn.setOnDebounceClickListener { verifyOtp() }
        // as soon as user changes otp to enable/disable sign in button in case otp is not completed.
        binding.otpView.setOtpListener(object : OtpListener {
            override fun onOtpChanged() {
                // The button is enabled only when the entered length equals otp_length.
                binding.btnSignIn.isEnabled = binding.otpView.otp.orEmpty().length == resources.getInteger(R.integer.otp_length)
            }

            override fun onOtpComplete(otp: String) {
                // Qualified because the parameter shadows the field that verifyOtp sends.
                this@OTPVerificationActivity.otp = otp
                binding.btnSignIn.isEnabled = true
            }
        })
    }

    /**
     * Observes changes in the view model and performs the corresponding actions based on the response received.
     */
    private fun observeViewModel() {
        // Observe the resend OTP result from the view model
        viewModel.resendResult.observe(this) { result ->
            when (result) {
                is ErrorResponse -> {
                    handleError(this, result);
                }

                is MainResponseResendOTPLogin -> {

                    // When OTP is resent successfully
                    SnackbarHelper.showSnackbar(rootView, getString(R.string.message_resend_otp))

                    // Restart the SMS retriever to listen for the OTP SMS again
                    startSmsRetriever()

                    // Extract the OTP send again response (contains new OTP details)
                    result.let {
                        // Convert OTP expiration time to remaining time
                        otpRemainingMillis = if (preferenceManager.isOtpTtlEnabled()) {
                            // A missing TTL becomes 0.
                            it.otpTtl ?: 0L
                        } else {
                            remainingTime(it.otpExpiresAt)
                        }
                    }
                    // Show the expiration timer again
                    binding.tvOtpExpireTimeMessage.visible()
                    // The timer views are shown again and the resend link is hidden, undoing the
                    // state left by the finish callback.
                    binding.tvTimer.visible()
                    binding.tvResendOtp.gone()
                    // Restart the countdown with the remaining time
                    CountdownHelper.startCountdown(otpRemainingMillis)
                }
            }
        }

        // Observe the verify OTP result from the view model
        viewModel.verifyResult.observe(this) { result ->
            when (result) {
                is ErrorResponse -> {
                    handleError(this, result)
                }

                is MainResponseLogin -> {
                    // The shared countdown is stopped before this screen is replaced.
                    CountdownHelper.cancelCountdown()
                    launchFinishActivity(AccountsActivity::class.java) {
                        putString("FROM", "")
                    }
                }
            }
        }
    }

    private fun observeNetworkChanges() {
        internetObserver.observe(this) { isAvailable: Boolean ->
                if (isAvailable) {
                    AppLogger.log("Internet Connected: ${OTPVerificationActivity::class.java.name}")
                    InternetConnectionDialog.dismiss()
                } else {
                    AppLogger.log("Internet Connected: ${OTPVerificationActivity::class.java.name}")
                    InternetConnectionDialog.show(this)
                }
        }
    }

    /**
     * Verify or confirm OTP
     */
    private fun verifyOtp() {
        KeyboardHelper.hideKeyboard(this@OTPVerificationActivity, rootView)
        // A null session is sent as an empty string.
        viewModel.callVerifyOTPAfterLoginAPI(session.orEmpty(), otp)
    }

    /**
     * Starts listening for SMS messages containing OTP.
     * Stores the broadcast receiver for later unregistry in [onStop].
     */
    private fun registerSmsReceiver() {
        // Initialize the SMS receiver instance
        smsBroadcastReceiver = SmsRetrieverReceiver()

        // Assign a listener to the SMS receiver to handle events
        smsBroadcastReceiver.setListener(object : SmsRetrieverReceiver.SmsListener {
            override fun onConsentIntent(intent: Intent?) {
                // When consent is requested to access SMS, launch the consent dialog
                smsConsentLauncher.launch(intent!!)
            }

            override fun onTimeout() {
                // Nothing to do on timeout
            }
        })

        // Create intent filter for the SMS Retriever API event
        val filterSmsRetriever = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }
        // Only a sender holding Play services' SEND permission reaches the receiver.
        ContextCompat.registerReceiver(
            this, smsBroadcastReceiver, filterSmsRetriever, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
        )
    }

    private fun setupResend() {
        // Sign-in stays disabled until the OTP view reports a value of full length.
        binding.btnSignIn.isEnabled = false
        binding.tvResendOtp.spanClickableTypefaceTextColor(
            message = R.string.dont_received_code_resend,
            spannedText = R.string.action_resend,
            colorRes = R.color.actionable_text_color,
            fontRes = R.font.inter_bold
        ) {
            // While the countdown runs, taps only show a message and no request is sent.
            if (!canResend) {
                SnackbarHelper.showSnackbar(rootView, getString(R.string.message_otp_countdown))
            } else {
                // A null session is sent as an empty string.
                viewModel.callResendOTPAfterLoginAPI(session.orEmpty())
            }
        }
    }


    /**
     * Initiates the SMS retriever process to listen for verification SMS messages.
     *
     * Handles success and failure cases with debug logs.
     */
    private fun startSmsRetriever() {
        SmsRetriever.getClient(this).run {
            // With a null sender, the consent prompt accepts a message from any sender.
            val task = startSmsUserConsent(null)
            task.addOnSuccessListener {
                // Successfully started retriever, the result arrives through the SMS broadcast receiver
                AppLogger.log("SMS USER CONSENT SUCCESS")
            }
            task.addOnFailureListener {
                AppLogger.log("SMS USER CONSENT FAILURE")
            }
        }
    }

    /**
     * Updates the timer display with remaining minutes and seconds.
     *
     * @param millis Remaining time in milliseconds.
     */
    private fun updateTimerText(millis: Long) {
        // Integer division truncates. For example, 125,000 ms gives 125 s, shown as 2 minutes and
        // 5 seconds, and 59,999 ms shows 0 minutes and 59 seconds.
        val totalSeconds = millis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        binding.tvTimer.setText(getString(R.string.minutes_seconds, minutes, seconds))
    }
}
