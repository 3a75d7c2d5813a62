/*
 * Wraps one required session string, which Gson serializes under "session"; Parcelize makes it
 * Parcelable.
 */
package com.app.belmevex.model.request.speed.logout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MainRequestLogout(
    @SerializedName("session")
    var session: String
) : Parcelable
