/*
 * Holds one sale line item that Gson reads from JSON by its annotated field names and that can
 * pass between Android components as a Parcelable, with formatted fiat text derived from its
 * amount.
 */
package com.app.belmevex.model.custom.currentsale

import android.os.Parcelable
import com.app.belmevex.extension.showFiatAmountDecimal
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * baseCurrency has no default, so Kotlin callers must always supply it.
 */
@Parcelize
data class Items(
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("base_currency")
    var baseCurrency: String,
    @SerializedName("language_code")
    var languageCode: String = "",
    @SerializedName("country_code")
    var countryCode: String = "",
    @SerializedName("notes")
    var notes: String = ""
) : Parcelable {

    /**
     * Recomputed on every read from amount and the two locale codes, not baseCurrency; a body
     * property, it is left out of parcelling and equality.
     */
    val itemAmountFiat: String
        get() = showFiatAmountDecimal(
            amount,
            languageCode,
            countryCode
        )
}
