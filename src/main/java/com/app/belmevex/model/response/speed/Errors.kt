/*
 * One entry of an errors array, holding its type, message and param strings, each nullable and
 * defaulting to empty.
 */
package com.app.belmevex.model.response.speed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class Errors(
    @SerializedName("type") val type: String? = "",
    @SerializedName("message") val message: String? = "",
    @SerializedName("param") val param: String? = ""
) : Parcelable
