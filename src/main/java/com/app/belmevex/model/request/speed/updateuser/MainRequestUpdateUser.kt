/*
 * Carries name and country values for Gson, mapping firstName and lastName to the snake_case keys
 * first_name and last_name.
 */
package com.app.belmevex.model.request.speed.updateuser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Unlike the sign-up body, it has no email or password field.
 */
@Parcelize
data class MainRequestUpdateUser(
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("country")
    var country: String
) : Parcelable
