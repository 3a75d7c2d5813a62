/*
 * Balances reply: a required object type string plus nullable, mutable lists of Available balances
 * and Errors, both empty by default.
 */
package com.app.belmevex.model.response.speed.balances

import android.os.Parcelable

import com.app.belmevex.model.response.speed.Errors

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class MainResponseBalances(
    @SerializedName("object") val objectType: String,
    @SerializedName("available") var available: MutableList<Available>? = mutableListOf(),
    @SerializedName("errors") var errors: MutableList<Errors>? = mutableListOf(),
) : Parcelable
