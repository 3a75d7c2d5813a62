/*
 * Holds a login response, with each field named after its JSON key: access, id, refresh and
 * firebase tokens, a session, one-time-code timing, multi-factor settings and errors.
 * writeToParcel lays the fields out in declaration order, and the Parcel constructor reads them
 * back in the same order. Adding or moving a field therefore means changing both together.
 * Nullable numbers and lists get an int presence flag in front, while nullable strings rely on
 * Parcel storing null strings itself.
 */
package com.app.belmevex.model.response.speed.login

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseLogin(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("id_token")
    var idToken: String = "",
    @SerializedName("refresh_token")
    var refreshToken: String? = "",
    @SerializedName("firebase_token")
    var firebaseToken: String? = "",
    @SerializedName("session")
    var session: String? = "",
    @SerializedName("otp_expires_at")
    var otpExpiresAt: Long? = 0L,
    @SerializedName("otp_ttl")
    var otpTtl: Long? = 0L,
    @SerializedName("mfa_enabled")
    var mfaEnabled: Boolean = false,
    @SerializedName("mfa_configurations")
    var mfaConfigurations: MutableList<MfaConfigurations>? = arrayListOf(),
    @SerializedName("errors")
    var errors: MutableList<Errors>? = arrayListOf(),
) : Parcelable {

    /**
     * accessToken and idToken are read with !! because they are non-null properties. The three
     * nullable strings are taken as they come.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Nullable values and lists are preceded by a presence flag
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { MfaConfigurations.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<Errors>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(idToken)
        parcel.writeString(refreshToken)
        parcel.writeString(firebaseToken)
        parcel.writeString(session)
        // A Long? has no null form in a Parcel, so a flag of 1 comes before the value. For
        // example, 0L writes 1 then 0L and reads back as 0L, while null writes only 0.
        val expiresAt = otpExpiresAt
        if (expiresAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiresAt)
        }
        val ttl = otpTtl
        if (ttl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ttl)
        }
        // Stored as 1 or 0, and read back as true for any non-zero int.
        parcel.writeInt(if (mfaEnabled) 1 else 0)
        // Each configuration writes itself. The constructor rebuilds them through
        // MfaConfigurations.CREATOR, so both sides must agree on its layout.
        val configurationList = mfaConfigurations
        if (configurationList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(configurationList.size)
            for (configuration in configurationList) {
                configuration.writeToParcel(parcel, flags)
            }
        }
        // Uses the same flag, size and items layout as the configurations. The errors are written
        // last, so the constructor must read them last.
        val errorList = errors
        if (errorList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorList.size)
            for (error in errorList) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseLogin> {
        override fun createFromParcel(parcel: Parcel): MainResponseLogin {
            return MainResponseLogin(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseLogin?> {
            return arrayOfNulls(size)
        }
    }


}
