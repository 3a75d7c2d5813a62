/*
 * Pairs a session and an OTP for a request body, mapped to JSON keys by Gson and written to a
 * Parcel as two strings in a fixed order.
 */
package com.app.belmevex.model.request.speed.verifyotplogin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MainRequestVerifyOTPLogin(
    @SerializedName("session")
    var session: String = "",
    @SerializedName("otp")
    var otp: String = "",
) : Parcelable {

    /**
     * Session goes first, then otp; createFromParcel reads in this same order, so swapping either
     * side swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestVerifyOTPLogin> {
        override fun createFromParcel(parcel: Parcel): MainRequestVerifyOTPLogin {
            return MainRequestVerifyOTPLogin(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainRequestVerifyOTPLogin?> {
            return arrayOfNulls(size)
        }
    }
}
