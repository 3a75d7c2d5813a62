/*
 * Maps the JSON body of a checkout-session request onto a Kotlin object, with each snake_case key
 * bound to a camelCase property by @SerializedName so Gson can fill it and Parcelize can pass it
 * between Android components.
 */
package com.app.belmevex.model.response.speed.createcheckoutsession

import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainResponseCreateCheckoutSession(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("object")
    val objectType: String,

    @SerializedName("livemode")
    var liveMode: Boolean = false,

    @SerializedName("status")
    var status: String,

    @SerializedName("default_url")
    var defaultURL: String? = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("currency")
    var currency: String,

    @SerializedName("amount")
    var amount: Double = 0.0,

    @SerializedName("target_currency")
    var targetCurrency: String,

    @SerializedName("ttl")
    var ttl: Long = 0,

    @SerializedName("statement_descriptor")
    var statementDescriptor: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("success_url")
    var successURL: String? = "",

    @SerializedName("cancel_url")
    var cancelURL: String? = "",

    @SerializedName("source")
    var source: String? = "",

    @SerializedName("source_id")
    var sourceId: String? = "",

    @SerializedName("target_amount_paid")
    var targetAmountPaid: Long = 0,

    @SerializedName("created")
    var created: Long = 0,

    @SerializedName("modified")
    var modified: Long = 0,

    @SerializedName("errors")
    var errors: List<Errors>? = ArrayList()

) : Parcelable
