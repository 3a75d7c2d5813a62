package com.app.belmevex.model.response.speed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to an empty string, but each one is nullable, so an explicit null is still
 * allowed.
 */
@Parcelize
data class Errors(
    @c_2("type") val type: String? = "",
    @c_2("message") val message: String? = "",
    @c_2("param") val param: String? = ""
) : Parcelable
