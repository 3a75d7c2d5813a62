/*
 * Maps the JSON errors array to a nullable, mutable list of Errors, empty by default.
 */
package com.app.belmevex.model.response.speed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ErrorResponse(
    @SerializedName("errors") var errors: MutableList<Errors>? = mutableListOf()
) : Parcelable
