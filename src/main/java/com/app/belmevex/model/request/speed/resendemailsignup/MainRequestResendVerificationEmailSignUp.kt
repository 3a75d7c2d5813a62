package com.app.belmevex.model.request.speed.resendemailsignup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * email defaults to empty, so this can be built before an address is known.
 */
@Parcelize
data class MainRequestResendVerificationEmailSignUp(
    @c_2("email")
    var email: String = ""
) : Parcelable
