/*
 * Maps an account JSON object into a Parcelable that Gson fills and Android can pass between
 * components: timestamps, identity, type, postal address, timezone and nested public info.
 */
package com.app.belmevex.model.response.speed.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Address and timezone fields are nullable; id, name, accountType and country are not, and
 * objectType has no default.
 */
@Parcelize
data class Account(
    @SerializedName("created")
    var created: Long = 0L,
    @SerializedName("modified")
    var modified: Long = 0L,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("account_type")
    var accountType: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("line1")
    var line1: String? = "",
    @SerializedName("line2")
    var line2: String? = "",
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("state")
    var state: String? = "",
    @SerializedName("postal_code")
    var postalCode: String? = "",
    @SerializedName("timezone")
    var timezone: String? = "",
    @SerializedName("account_public_info")
    var accountPublicInfo: AccountPublicInfo? = null,
    @SerializedName("object")
    val objectType: String
) : Parcelable
