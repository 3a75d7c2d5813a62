package com.app.belmevex.model.request.speed.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * All five fields have no default; Parcelize writes them in constructor order.
 */
@Parcelize
data class MainRequestSignup(
    @c_2("first_name")
    var firstName: String,
    @c_2("last_name")
    var lastName: String,
    @c_2("email")
    var email: String,
    @c_2("country")
    var country: String,
    @c_2("password")
    var password: String
) : Parcelable
