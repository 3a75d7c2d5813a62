/*
 * Holds a non-null name and country that Gson maps, and parcels them as two strings in that order,
 * with CREATOR reading them back in the same order.
 */
package com.app.belmevex.model.request.speed.createaccount

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MainRequestCreateAccount(
    @SerializedName("name")
    var name: String,
    @SerializedName("country")
    var country: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * with(dest) routes both writeString calls to dest, name first, to match the read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainRequestCreateAccount> = object : Parcelable.Creator<MainRequestCreateAccount> {
            // The !! operators reject a null string, so a parcel holding null for either value
            // throws here instead of building the object.
            override fun createFromParcel(source: Parcel): MainRequestCreateAccount = MainRequestCreateAccount(
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<MainRequestCreateAccount?> = arrayOfNulls(size)
        }
    }
}
