/*
 * Parcelable holder for the lone message string of an API reply.
 */
package com.app.belmevex.model.response.speed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class APIBlankSuccess (
    @SerializedName("message") val message: String = ""
) : Parcelable
