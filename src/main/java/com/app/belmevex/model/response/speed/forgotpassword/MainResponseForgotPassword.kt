/*
 * Holds a forgot-password response whose only content is an optional error list. It flattens that
 * list into a Parcel and rebuilds it, so the response can pass between Android components.
 */
package com.app.belmevex.model.response.speed.forgotpassword

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseForgotPassword(
    @SerializedName("errors")
    var errors: MutableList<Errors>? = arrayListOf(),
) : Parcelable {

    /**
     * Rebuilds the list item by item with the Errors creator. This relies on writeToParcel having
     * stored exactly the announced count of items after the size.
     */
    constructor(parcel: Parcel) : this(
        // A presence flag, then the size and the items
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<Errors>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast the var. A null list writes only a 0, so
        // the reader stops without reading a size.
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

    companion object CREATOR : Parcelable.Creator<MainResponseForgotPassword> {
        override fun createFromParcel(parcel: Parcel): MainResponseForgotPassword {
            return MainResponseForgotPassword(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseForgotPassword?> {
            return arrayOfNulls(size)
        }
    }

}
