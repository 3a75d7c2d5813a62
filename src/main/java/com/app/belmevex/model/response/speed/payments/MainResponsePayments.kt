/*
 * Holds one page of payment records, a more-pages flag and an error list from a Gson-parsed
 * response, and copies them through an Android Parcel. writeToParcel and the Parcel constructor
 * must use the same field order: objectType, hasMore, the payments list, then the errors list. The
 * CREATOR companion rebuilds an instance by calling that Parcel constructor. Any field added or
 * reordered must be changed in both places, or later reads will pick up the wrong bytes.
 */
package com.app.belmevex.model.response.speed.payments

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponsePayments (

    @SerializedName("object") val objectType : String,
    @SerializedName("has_more") var hasMore : Boolean = false,
    @SerializedName("data") var paymentsData : MutableList<PaymentsData?>? = mutableListOf(),
    @SerializedName("errors") var errors: MutableList<Errors>? = mutableListOf()
) : Parcelable {
    // Each list is read as a presence flag, then its size, then its items
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Each payment entry has its own null flag, so null items keep their place. For
            // example, the list [a, null] is written as 1, 2, 1, a's fields, 0.
            if (parcel.readInt() == 0) null else PaymentsData.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Error entries are read with no per-item flag, which matches the loop in
            // writeToParcel.
            parcelableCreator<Errors>().createFromParcel(parcel)
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectType)
        // hasMore is stored as 1 or 0, and the constructor reads any non-zero value as true.
        parcel.writeInt(if(hasMore)1 else 0)
        val payments = paymentsData
        if (payments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payments.size)
            for (data in payments) {
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    data.writeToParcel(parcel, flags)
                }
            }
        }
        val errorList = errors
        if (errorList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorList.size)
            for (error in errorList) {
                // Unlike payments, error items get no null flag, because the list's element type
                // is non-null.
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponsePayments> {
        override fun createFromParcel(parcel: Parcel): MainResponsePayments {
            return MainResponsePayments(parcel)
        }

        override fun newArray(size: Int): Array<MainResponsePayments?> {
            return arrayOfNulls(size)
        }
    }
}
