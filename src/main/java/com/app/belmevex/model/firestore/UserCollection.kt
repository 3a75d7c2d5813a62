/*
 * Holds two Long timestamps that Gson maps from snake_case keys, and moves them through Android
 * parcels. Both are written and read as raw longs in one fixed order, so the reader must match the
 * writer field for field.
 */
package com.app.belmevex.model.firestore

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserCollection(
    @SerializedName("global_sign_out_timestamp")
    var globalSignOutTimestamp: Long,
    @SerializedName("token_updated_timestamp")
    var tokenUpdatedTimestamp: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(globalSignOutTimestamp)
        parcel.writeLong(tokenUpdatedTimestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCollection> {
        override fun createFromParcel(parcel: Parcel): UserCollection {
            // Arguments are evaluated left to right, so the first long read fills
            // globalSignOutTimestamp, matching the write order; swapping either side would
            // silently exchange the two timestamps.
            return UserCollection(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<UserCollection?> {
            return arrayOfNulls(size)
        }
    }
}
