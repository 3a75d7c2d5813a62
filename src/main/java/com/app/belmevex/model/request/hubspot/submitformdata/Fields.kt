/*
 * Holds one form field as three nullable strings that Gson maps under the same key names, and
 * parcels them through CREATOR in the order objectTypeId, name, value.
 */
package com.app.belmevex.model.request.hubspot.submitformdata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Fields(
    @SerializedName("objectTypeId")
    var objectTypeId: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("value")
    var value: String? = ""
) : Parcelable {
    /**
     * with(dest) makes the Parcel the receiver, so each writeString goes to dest.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(objectTypeId)
        writeString(name)
        writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fields> = object : Parcelable.Creator<Fields> {
            // A null written string reads back as null, not as the empty default.
            override fun createFromParcel(source: Parcel): Fields = Fields(
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<Fields?> = arrayOfNulls(size)
        }
    }
}
