/*
 * Wraps the list of errors from a logout response and parcels it by hand. The list is written as a
 * presence flag, then a count, then each Errors element in its own parcel format, and Creator
 * reads the same layout back.
 */
package com.app.belmevex.model.response.speed.logout

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.app.belmevex.model.response.speed.Errors

import com.google.gson.annotations.SerializedName

data class MainResponseLogout(
    @SerializedName("errors") var errors: MutableList<Errors>? = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the element count, then each element
        val errors = this.errors
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainResponseLogout> {
        override fun createFromParcel(parcel: Parcel): MainResponseLogout {
            val list: ArrayList<Errors>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each element is rebuilt by the creator of Errors, so its reads must match
                    // what Errors.writeToParcel wrote.
                    list.add(parcelableCreator<Errors>().createFromParcel(parcel))
                }
            }
            return MainResponseLogout(list)
        }

        override fun newArray(size: Int): Array<MainResponseLogout?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainResponseLogout> = Creator()
    }
}
