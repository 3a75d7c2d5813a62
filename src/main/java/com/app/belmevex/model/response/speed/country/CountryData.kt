/*
 * Holds one country record that Gson fills from the JSON keys and that can be passed inside an
 * Android Parcel. writeToParcel writes the id and then six strings in field order.
 * Creator.createFromParcel reads them back in that same order, so the two lists must change
 * together.
 */
package com.app.belmevex.model.response.speed.country

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CountryData(
        @SerializedName("id") var id: Long = 0L,
        @SerializedName("short_name") var shortName: String = "",
        @SerializedName("country_flag") var countryFlag: String? = "",
        @SerializedName("iso2") var iso2: String,
        @SerializedName("calling_code") var callingCode: String = "",
        @SerializedName("currency_code") var currencyCode: String?,
        @SerializedName("preferred_currency_code") var preferredCurrencyCode: String): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(shortName)
        dest.writeString(countryFlag)
        dest.writeString(iso2)
        dest.writeString(callingCode)
        dest.writeString(currencyCode)
        dest.writeString(preferredCurrencyCode)
    }

    class Creator : Parcelable.Creator<CountryData> {
        /**
         * A null read for shortName, iso2, callingCode or preferredCurrencyCode throws at !!.
         * countryFlag and currencyCode may come back null.
         */
        override fun createFromParcel(source: Parcel): CountryData = CountryData(
                source.readLong(),
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!
        )
        override fun newArray(size: Int): Array<CountryData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryData> = Creator()
    }

}
