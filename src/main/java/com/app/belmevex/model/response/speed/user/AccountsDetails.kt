/*
 * Holds one account membership record, parsed by Gson from JSON keys, and carries it across
 * Android Parcels; the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, with a 1/0 int marker before each optional nested object.
 */
package com.app.belmevex.model.response.speed.user

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccountsDetails(
    @SerializedName(value = "created")
    var created: Long=0,

    @SerializedName(value = "modified")
    var modified: Long=0,

    @SerializedName(value = "account")
    var account: Account?=null,

    @SerializedName(value = "role")
    var role: Role?=null,

    @SerializedName(value = "is_last_viewed_livemode")
    var isLastViewedLiveMode: Boolean=false,

    @SerializedName(value = "last_viewed")
    var lastViewed: Long=0

) :Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt().takeIf { it!=0 }?.let{parcelableCreator<Account>().createFromParcel(parcel)},
        parcel.readInt().takeIf { it!=0 }?.let{Role.CREATOR.createFromParcel(parcel)},
        parcel.readInt() != 0,
        parcel.readLong())



    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(created)
        out.writeLong(modified)
        // Inside run, writeToParcel is the Account's own method; it returns Unit, so the elvis
        // branch writes 0 only when account is null.
        account?.run {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)

        role?.run {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)

        // The boolean is stored as an int; the constructor reads any nonzero value back as true.
        out.writeInt(if (isLastViewedLiveMode) 1 else 0)
        out.writeLong(lastViewed)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountsDetails> {
        override fun createFromParcel(parcel: Parcel): AccountsDetails {
            return AccountsDetails(parcel)
        }

        override fun newArray(size: Int): Array<AccountsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
