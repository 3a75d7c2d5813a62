/*
 * Holds one email string, which Gson writes under "email"; its empty default lets the class be
 * built without arguments.
 */
package com.app.belmevex.model.request.speed.resendemailsignup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MainRequestResendVerificationEmailSignUp(
    @SerializedName("email")
    var email: String = ""
) : Parcelable
