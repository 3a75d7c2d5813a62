/*
 * Holds the "errors" array Gson reads from a response body, as a Parcelable for passing between
 * Android components.
 */
package com.app.belmevex.model.response.speed.resendemailsignup

import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * With no "errors" key, the list stays empty.
 */
@Parcelize
data class MainResponseResendVerificationEmailSignup(
    @SerializedName("errors")
    var errors: List<Errors>? = arrayListOf()
) : Parcelable
