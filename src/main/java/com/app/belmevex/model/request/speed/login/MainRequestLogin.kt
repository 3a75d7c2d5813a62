/*
 * Carries email and password for a login request, serialized by Gson under the email and password
 * keys. Both strings are written to a Parcel in that order and read back by the Creator.
 */
package com.app.belmevex.model.request.speed.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestLogin(
    @SerializedName("email")
    var email: String,
    @SerializedName("password")
    var password: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestLogin> {
        override fun createFromParcel(parcel: Parcel): MainRequestLogin {
            // Reads email, then password, to match writeToParcel; swapping the order would swap
            // the two fields.
            return MainRequestLogin(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainRequestLogin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainRequestLogin> = Creator()
    }
}
