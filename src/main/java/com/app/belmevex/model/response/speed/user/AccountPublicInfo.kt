package com.app.belmevex.model.response.speed.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account's public details; the app reads none of its fields.
 */
@Parcelize
class AccountPublicInfo : Parcelable
