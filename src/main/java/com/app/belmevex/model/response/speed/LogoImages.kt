/*
 * Holds large, small, original and thumb image strings, all mutable and defaulting to empty; only
 * thumb may be null.
 */
package com.app.belmevex.model.response.speed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class LogoImages(
    @SerializedName("large") var large: String = "",
    @SerializedName("small") var small: String = "",
    @SerializedName("original") var original: String = "",
    @SerializedName("thumb") var thumb: String? = ""
) : Parcelable
