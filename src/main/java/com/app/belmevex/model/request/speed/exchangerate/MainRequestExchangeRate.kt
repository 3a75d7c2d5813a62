/*
 * Carries a source and target currency pair for an exchange-rate request, serialized by Gson under
 * the currency and target_currency keys. Both strings go into a Parcel in declaration order, and
 * the Creator reads them back in that order.
 */
package com.app.belmevex.model.request.speed.exchangerate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestExchangeRate(
    @SerializedName("currency")
    var currency: String,
    @SerializedName("target_currency")
    var targetCurrency: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(targetCurrency)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestExchangeRate> {
        override fun createFromParcel(parcel: Parcel): MainRequestExchangeRate {
            return MainRequestExchangeRate(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainRequestExchangeRate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android needs in order to rebuild the
         * object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MainRequestExchangeRate> = Creator()
    }
}
