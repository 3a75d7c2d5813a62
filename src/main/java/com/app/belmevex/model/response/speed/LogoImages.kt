package com.app.belmevex.model.response.speed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only thumb is nullable. The other three sizes always hold a string.
 */
@Parcelize
data class LogoImages(
    @c_2("large") var large: String = "",
    @c_2("small") var small: String = "",
    @c_2("original") var original: String = "",
    @c_2("thumb") var thumb: String? = ""
) : Parcelable
