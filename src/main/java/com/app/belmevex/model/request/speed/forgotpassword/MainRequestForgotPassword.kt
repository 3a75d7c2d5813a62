/*
 * Carries the email address for a forgot-password request, serialized by Gson under the email key,
 * and lets the object pass through a Parcel as a single string.
 */
package com.app.belmevex.model.request.speed.forgotpassword

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestForgotPassword(
    @SerializedName("email")
    var email: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    /**
     * Returns 0 because the object holds no file descriptors, only a string.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestForgotPassword> {
        override fun createFromParcel(parcel: Parcel): MainRequestForgotPassword {
            return MainRequestForgotPassword(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainRequestForgotPassword?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainRequestForgotPassword> = Creator()
    }
}
