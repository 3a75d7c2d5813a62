/*
 * One error entry with nullable message and type, read from JSON by Gson and parcelled as two
 * strings; MainResponseHubSpotSubmitFormData embeds these entries inline in its own parcel.
 */
package com.app.belmevex.model.response.hubspot.submitformdata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HubSpotErrors(
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("errorType")
    var errorType: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(errorType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HubSpotErrors> {
        override fun createFromParcel(parcel: Parcel): HubSpotErrors {
            // Reads without !!, so a null written for either field comes back as null.
            return HubSpotErrors(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HubSpotErrors?> {
            return arrayOfNulls(size)
        }
    }
}
