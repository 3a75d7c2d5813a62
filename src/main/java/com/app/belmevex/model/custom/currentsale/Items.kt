package com.app.belmevex.model.custom.currentsale

import android.os.Parcelable
import com.app.belmevex.extension.showFiatAmountDecimal
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class Items(
    @SerializedKey("amount")
    var amount: Double = 0.0,
    @SerializedKey("base_currency")
    var baseCurrency: String,
    @SerializedKey("language_code")
    var languageCode: String = "",
    @SerializedKey("country_code")
    var countryCode: String = "",
    @SerializedKey("notes")
    var notes: String = ""
) : Parcelable {

    /**
     * Recomputed from amount and the locale codes on every read; because it sits outside the
     * constructor, it is neither parcelled nor part of equals.
     */
    val itemAmountFiat: String
        get() = showFiatAmountDecimal(
            amount,
            languageCode,
            countryCode
        )
}
