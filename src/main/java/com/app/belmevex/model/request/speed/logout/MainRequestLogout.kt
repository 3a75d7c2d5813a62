package com.app.belmevex.model.request.speed.logout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * session has no default, so every logout request must supply one.
 */
@Parcelize
data class MainRequestLogout(
    @c_2("session")
    var session: String
) : Parcelable
