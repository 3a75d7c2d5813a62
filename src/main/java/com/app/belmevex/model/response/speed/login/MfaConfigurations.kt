/*
 * Holds one multi-factor authentication setting that Gson reads from JSON through the serialized
 * names, and flattens it into an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel must visit the fields in the same order. The Creator rebuilds the
 * object by passing the values to the constructor by position.
 */
package com.app.belmevex.model.response.speed.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MfaConfigurations(
    @SerializedName("id") var id: String = "",
    @SerializedName("object") val objectType: String,
    @SerializedName("mfa_type") var mfaType: String,
    @SerializedName("is_preferred_mfa") var isPreferredMfa: Boolean = false,
    @SerializedName("mfa_calling_code") var mfaCallingCode: String = "",
    @SerializedName("mfa_phone_number") var mfaPhoneNumber: String = "",
    @SerializedName("is_mfa_phone_number_verified") var isMfaPhoneNumberVerified: Boolean = false,
    @SerializedName("otp_expires_at") var otpExpiresAt: Long? = 0,
    @SerializedName("otp_ttl") var otpTtl: Long? = 0,
    @SerializedName("created") var created: Long = 0,
    @SerializedName("modified") var modified: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(objectType)
        parcel.writeString(mfaType)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero int as true.
        parcel.writeInt(if (isPreferredMfa) 1 else 0)
        parcel.writeString(mfaCallingCode)
        parcel.writeString(mfaPhoneNumber)
        parcel.writeInt(if (isMfaPhoneNumberVerified) 1 else 0)
        // Nullable values are preceded by a presence flag
        if (otpExpiresAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null otpExpiresAt leaves only the int 0 in the parcel, so the reader checks the
            // flag before deciding whether a long follows.
            parcel.writeLong(otpExpiresAt!!)
        }
        if (otpTtl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(otpTtl!!)
        }
        // created and modified cannot be null, so they are written without a flag.
        parcel.writeLong(created)
        parcel.writeLong(modified)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MfaConfigurations> {
        override fun createFromParcel(parcel: Parcel): MfaConfigurations {
            // Reads follow the write order and are passed by position, so adding or moving a field
            // means changing writeToParcel, this list and the constructor together.
            return MfaConfigurations(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MfaConfigurations?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is how Android finds the creator for
         * this Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MfaConfigurations> = Creator()
    }
}
