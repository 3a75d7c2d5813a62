package otpinput

/**
 * Told about edits of an OTP input: every change, and the code once every box is filled.
 */
interface OtpListener {
    fun onOtpChanged()

    fun onOtpComplete(otp: String)
}
