/*
 * Groups five required fields into one Parcelable body, and the SerializedName keys map camel-case
 * properties such as firstName to snake_case keys like first_name.
 */
package com.app.belmevex.model.request.speed.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so callers must supply all five values.
 */
@Parcelize
data class MainRequestSignup(
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("country")
    var country: String,
    @SerializedName("password")
    var password: String
) : Parcelable
