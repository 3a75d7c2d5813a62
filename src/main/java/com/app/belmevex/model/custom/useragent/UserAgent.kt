/*
 * Describes the device and app as string fields whose JSON names come from the Gson annotations.
 */
package com.app.belmevex.model.custom.useragent

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable yet defaults to an empty string, and unlike the sale models this class
 * is not Parcelable. Screen width and height are strings, so numbers must be converted before
 * being set.
 */
data class UserAgent(
    @SerializedName("device_model")
    var deviceModel: String? = "",
    @SerializedName("device_manufacturer")
    var deviceManufacturer: String? = "",
    @SerializedName("device_version")
    var deviceVersion: String? = "",
    @SerializedName("device_language")
    var deviceLanguage: String? = "",
    @SerializedName("device_timezone")
    var deviceTimezone: String? = "",
    @SerializedName("device_screen_width")
    var deviceScreenWidth: String? = "",
    @SerializedName("device_screen_height")
    var deviceScreenHeight: String? = "",
    @SerializedName("app_type")
    var appType: String? = "",
    @SerializedName("platform")
    var platform: String? = ""
)
