/*
 * One available balance: an amount, defaulting to 0.0, and its target currency, which has no
 * default and must be supplied.
 */
package com.app.belmevex.model.response.speed.balances

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class Available(
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("target_currency") var targetCurrency:String,
) : Parcelable
