/*
 * Models a current-sale response, a total amount plus its Items, read by Gson and passable as a
 * Parcelable.
 */
package com.app.belmevex.model.custom.currentsale

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * totalAmount is stored as given, not summed from items; both default, so an empty instance is
 * allowed.
 */
@Parcelize
data class MainResponseCurrentSale(
    @SerializedName("total_amount")
    var totalAmount: Double = 0.0,
    @SerializedName("items")
    var items: MutableList<Items> = ArrayList()
) : Parcelable
