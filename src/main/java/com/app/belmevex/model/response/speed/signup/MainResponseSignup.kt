/*
 * Holds the "errors" array Gson reads from a response body, as a Parcelable between components.
 */
package com.app.belmevex.model.response.speed.signup

import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing "errors" key leaves it empty.
 */
@Parcelize
data class MainResponseSignup(
    @SerializedName("errors")
    var errors: List<Errors>? = arrayListOf()
) : Parcelable
