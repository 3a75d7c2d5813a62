/*
 * Carries currency, amount and statement descriptor for a checkout-session request, and Gson names
 * each field by its SerializedName key. writeToParcel writes the three values in a fixed order,
 * and the Creator rebuilds the object by reading them back in that same order.
 */
package com.app.belmevex.model.request.speed.createcheckoutSession

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestCreateCheckoutSession(
    @SerializedName("currency")
    var currency: String,
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("statement_descriptor")
    var statementDescriptor: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeDouble(amount)
        parcel.writeString(statementDescriptor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestCreateCheckoutSession> {
        override fun createFromParcel(parcel: Parcel): MainRequestCreateCheckoutSession {
            // Reads mirror the write order of string, double, string; the !! holds because the
            // written fields are non-null Strings.
            return MainRequestCreateCheckoutSession(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainRequestCreateCheckoutSession?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainRequestCreateCheckoutSession> = Creator()
    }
}
