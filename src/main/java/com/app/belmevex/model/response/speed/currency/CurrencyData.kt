/*
 * Holds one currency record that Gson fills from JSON keys such as currency_code and country_code.
 * It also flattens the record into an Android Parcel as six strings, so it can be passed between
 * components and nested inside MainResponseCurrency.
 */
package com.app.belmevex.model.response.speed.currency

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrencyData(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("currency_name")
    var currencyName: String = "",
    @SerializedName("currency_symbol")
    var currencySymbol: String = "",
    @SerializedName("currency_code")
    var currencyCode: String,
    @SerializedName("language_code")
    var languageCode: String = "",
    @SerializedName("country_code")
    var countryCode: String?
) : Parcelable {

    /**
     * Writes the six fields in constructor order. createFromParcel reads them back by position, so
     * adding or reordering a field needs the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(currencyName)
        parcel.writeString(currencySymbol)
        parcel.writeString(currencyCode)
        parcel.writeString(languageCode)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks for when
     * rebuilding instances. MainResponseCurrency also calls it directly for each list item.
     */
    companion object CREATOR : Parcelable.Creator<CurrencyData> {
        override fun createFromParcel(parcel: Parcel): CurrencyData {
            // Only countryCode may come back null. The first five reads are asserted non-null to
            // match the non-null fields written above.
            return CurrencyData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CurrencyData?> {
            return arrayOfNulls(size)
        }
    }
}
