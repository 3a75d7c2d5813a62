package com.app.belmevex.model.response.speed.balances

import android.os.Parcelable

import com.app.belmevex.model.response.speed.Errors

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelize can write these lists only because Available and Errors are Parcelable. Either list
 * may be null.
 */
@Parcelize
data class MainResponseBalances(
    @c_2("object") val objectType: String,
    @c_2("available") var available: MutableList<Available>? = mutableListOf(),
    @c_2("errors") var errors: MutableList<Errors>? = mutableListOf(),
) : Parcelable
