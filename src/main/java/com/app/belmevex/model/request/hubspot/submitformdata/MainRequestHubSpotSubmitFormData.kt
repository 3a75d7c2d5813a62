/*
 * Carries a submission time string and a list of Fields that Gson maps, and parcels both together.
 * writeToParcel writes the string, then a presence flag and the list, handing each item to
 * Fields.writeToParcel; CREATOR reads the same layout back and rebuilds each item through
 * Fields.CREATOR, so the two sides must stay in step.
 */
package com.app.belmevex.model.request.hubspot.submitformdata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MainRequestHubSpotSubmitFormData(
    @SerializedName("submittedAt")
    var submittedAt: String? = "",
    @SerializedName("fields")
    var fields: List<Fields>? = arrayListOf()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(submittedAt)
        // A leading 0 marks a null list, 1 a list followed by its size and items
        val list = fields
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (item in list) {
                item.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainRequestHubSpotSubmitFormData> = object : Parcelable.Creator<MainRequestHubSpotSubmitFormData> {
            override fun createFromParcel(source: Parcel): MainRequestHubSpotSubmitFormData {
                val submittedAt = source.readString()
                val list: ArrayList<Fields>?
                if (source.readInt() == 0) {
                    list = null
                } else {
                    val size = source.readInt()
                    list = ArrayList(size)
                    var index = 0
                    // Reads exactly size items in write order; a count of 0 gives an empty list,
                    // which is kept distinct from the null case.
                    while (index != size) {
                        list.add(Fields.CREATOR.createFromParcel(source))
                        index++
                    }
                }
                return MainRequestHubSpotSubmitFormData(submittedAt, list)
            }
            override fun newArray(size: Int): Array<MainRequestHubSpotSubmitFormData?> = arrayOfNulls(size)
        }
    }
}
