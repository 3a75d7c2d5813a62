package com.app.belmevex.model.response.speed.country

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKey

data class CountryData(
        @JsonKey("id") var id: Long = 0L,
        @JsonKey("short_name") var shortName: String = "",
        @JsonKey("country_flag") var countryFlag: String? = "",
        @JsonKey("iso2") var iso2: String,
        @JsonKey("calling_code") var callingCode: String = "",
        @JsonKey("currency_code") var currencyCode: String?,
        @JsonKey("preferred_currency_code") var preferredCurrencyCode: String): Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the argument order in createFromParcel. Any shift would give
     * one string to the wrong property.
     */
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
         * Only countryFlag and currencyCode can come back null. The other strings are non-null
         * properties, so the !! reads hold for parcels this class wrote.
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
