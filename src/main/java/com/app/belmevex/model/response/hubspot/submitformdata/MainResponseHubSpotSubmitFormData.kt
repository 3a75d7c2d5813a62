/*
 * Holds a form submission response parsed by Gson: four nullable strings and an optional list of
 * HubSpotErrors. writeToParcel writes the strings, then the list as presence flag, size and entry
 * fields; createFromParcel reads the same slots in the same order.
 */
package com.app.belmevex.model.response.hubspot.submitformdata

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MainResponseHubSpotSubmitFormData(
    @SerializedName("inlineMessage")
    var inlineMessage: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("correlationId")
    var correlationId: String? = "",
    @SerializedName("errors")
    var errors: List<HubSpotErrors>? = ArrayList(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inlineMessage)
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(correlationId)
        // Presence flag, then the size, then each entry
        val errors = errors
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                // Entries are written without a type marker, so the reader must know each is a
                // HubSpotErrors; for two entries the stream is 1, 2, then four strings.
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseHubSpotSubmitFormData> {
        override fun createFromParcel(parcel: Parcel): MainResponseHubSpotSubmitFormData {
            val inlineMessage = parcel.readString()
            val status = parcel.readString()
            val message = parcel.readString()
            val correlationId = parcel.readString()
            val errors: ArrayList<HubSpotErrors>?
            if (parcel.readInt() == 0) {
                errors = null
            } else {
                val size = parcel.readInt()
                errors = ArrayList(size)
                var i = 0
                while (i != size) {
                    errors.add(HubSpotErrors.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return MainResponseHubSpotSubmitFormData(inlineMessage, status, message, correlationId, errors)
        }

        override fun newArray(size: Int): Array<MainResponseHubSpotSubmitFormData?> {
            return arrayOfNulls(size)
        }
    }


}
