/*
 * Carries an exchange-rate response decoded from JSON: a lowest and highest target rate for a
 * currency pair, plus any returned errors. It also moves this data between Android components as a
 * Parcelable. The parcel stores values without names, so writeToParcel and the Parcel constructor
 * must use the same field order. CREATOR sends framework reads to that constructor.
 */
package com.app.belmevex.model.response.speed.exchangerate

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseExchangeRate(
    @SerializedName("target_lowest_rate")
    var targetLowestRate: Double = 0.0,
    @SerializedName("target_highest_rate")
    var targetHighestRate: Double = 0.0,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("target_currency")
    var targetCurrency: String,
    @SerializedName("errors")
    var errors: MutableList<Errors>? = arrayListOf(),
) : Parcelable {

    /**
     * Reads the fields in write order. The two strings use !! because writeToParcel stores
     * currency and targetCurrency as non-null values, so a null string here throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        // A presence flag, then the size and the items
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<Errors>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(targetLowestRate)
        parcel.writeDouble(targetHighestRate)
        parcel.writeString(currency)
        parcel.writeString(targetCurrency)
        // Copies the mutable property into a local so that the null check smart-casts it. For
        // example, two errors write 1, then 2, then both items. An empty list writes 1, 0 and
        // reads back as an empty list, not null.
        val errorList = errors
        if (errorList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorList.size)
            for (error in errorList) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseExchangeRate> {
        override fun createFromParcel(parcel: Parcel): MainResponseExchangeRate {
            return MainResponseExchangeRate(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseExchangeRate?> {
            return arrayOfNulls(size)
        }
    }


}
