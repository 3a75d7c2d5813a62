/*
 * Carries a session string for a token-generation request, serialized by Gson under the session
 * key and parcelled as one string that the Creator reads back.
 */
package com.app.belmevex.model.request.speed.generatetoken

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestGenerateToken(
    @SerializedName("session")
    var session: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestGenerateToken> {
        override fun createFromParcel(parcel: Parcel): MainRequestGenerateToken {
            return MainRequestGenerateToken(
                parcel.readString()!!
            )
        }

        /**
         * Gives an empty array of the requested size with every slot null, for Parcel code that
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<MainRequestGenerateToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainRequestGenerateToken> = Creator()
    }
}
