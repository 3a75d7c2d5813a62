package com.app.belmevex.model.response.speed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * The list defaults to empty, but the var accepts null, so readers must check for null.
 */
@Parcelize
data class ErrorResponse(
    @c_2("errors") var errors: MutableList<Errors>? = mutableListOf()
) : Parcelable
