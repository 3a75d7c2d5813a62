package com.app.belmevex.model.response.speed.balances

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * Amount defaults to zero, but targetCurrency has no default and must be passed.
 */
@Parcelize
data class Available(
    @c_2("amount") val amount: Double = 0.0,
    @c_2("target_currency") var targetCurrency:String,
) : Parcelable
