/*
 * Holds one session string, which Gson writes under "session"; its empty default allows
 * construction without arguments.
 */
package com.app.belmevex.model.request.speed.resendotplogin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MainRequestResendOTPLogin(
    @SerializedName("session")
    var session: String = ""
) : Parcelable
