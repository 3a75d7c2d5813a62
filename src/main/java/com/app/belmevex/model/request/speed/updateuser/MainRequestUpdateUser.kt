package com.app.belmevex.model.request.speed.updateuser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Shares signup's name and country keys but carries no email or password.
 */
@Parcelize
data class MainRequestUpdateUser(
    @c_2("first_name")
    var firstName: String,
    @c_2("last_name")
    var lastName: String,
    @c_2("country")
    var country: String
) : Parcelable
