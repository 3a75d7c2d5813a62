/*
 * Holds an email for a request body, mapped to the JSON key "email" by Gson and flattened to a
 * Parcel as one string.
 */
package com.app.belmevex.model.request.speed.verifyUser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MainRequestVerifyUser(
    @SerializedName("email")
    var email: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestVerifyUser> {
        override fun createFromParcel(parcel: Parcel): MainRequestVerifyUser {
            // Reads the one string writeToParcel wrote; !! throws if that slot holds null.
            return MainRequestVerifyUser(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MainRequestVerifyUser?> {
            return arrayOfNulls(size)
        }
    }


}
