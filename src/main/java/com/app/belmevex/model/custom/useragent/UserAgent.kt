package com.app.belmevex.model.custom.useragent

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Every field is a nullable String that defaults to empty, including the screen width and height,
 * which are held as text, not numbers.
 */
data class UserAgent(
    @SerializedKey("device_model")
    var deviceModel: String? = "",
    @SerializedKey("device_manufacturer")
    var deviceManufacturer: String? = "",
    @SerializedKey("device_version")
    var deviceVersion: String? = "",
    @SerializedKey("device_language")
    var deviceLanguage: String? = "",
    @SerializedKey("device_timezone")
    var deviceTimezone: String? = "",
    @SerializedKey("device_screen_width")
    var deviceScreenWidth: String? = "",
    @SerializedKey("device_screen_height")
    var deviceScreenHeight: String? = "",
    @SerializedKey("app_type")
    var appType: String? = "",
    @SerializedKey("platform")
    var platform: String? = ""
)
