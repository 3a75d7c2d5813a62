package com.app.belmevex.model.response.speed.resendotplogin

import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * valor default : 0L - otpExpiresAt
 * valor default : 0L - otpTtl
 */
@Parcelize
data class MainResponseResendOTPLogin(
    @SerializedName("otp_expires_at")
    var otpExpiresAt: Long = 0L,
    @SerializedName("otp_ttl")
    var otpTtl: Long? = 0L,
    @SerializedName("errors")
    var errors: List<Errors>? = arrayListOf()
) : Parcelable
