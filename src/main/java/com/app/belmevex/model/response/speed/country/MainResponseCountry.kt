/*
 * Wraps a paged country response for Gson and Parcel transport: the has_more flag, the object
 * type, the country list and the error list. writeToParcel and Creator.createFromParcel mirror
 * each other field by field. Each nullable value is preceded by an int presence flag, and each
 * list item uses CountryData's or Errors' own parcel code.
 */
package com.app.belmevex.model.response.speed.country

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.app.belmevex.model.response.speed.Errors

import com.google.gson.annotations.SerializedName

data class MainResponseCountry(@SerializedName("has_more") var hasMore: Boolean? = false, @SerializedName("object") val objectType: String, @SerializedName("data") var data: MutableList<CountryData>? = ArrayList(), @SerializedName("errors") var errors: MutableList<Errors>? = ArrayList()): Parcelable {

    override fun describeContents() = 0

    // Each list is written as a presence flag, then its size, then the items themselves.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null hasMore writes only 0. A non-null one writes 1 and then its value, so false
        // becomes 1,0.
        dest.writeInt((if (hasMore == null) 0 else 1))
        if (hasMore != null) dest.writeInt((if (hasMore!!) 1 else 0))
        dest.writeString(objectType)
        // The var is copied to a local so the null check, size and loop all see one list.
        val data = this.data
        dest.writeInt((if (data == null) 0 else 1))
        if (data != null) {
            dest.writeInt(data.size)
            for (item in data) item.writeToParcel(dest, flags)
        }
        val errors = this.errors
        dest.writeInt((if (errors == null) 0 else 1))
        if (errors != null) {
            dest.writeInt(errors.size)
            for (item in errors) item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MainResponseCountry> {
        /**
         * Arguments run left to right, so each readInt takes a flag before the value or size it
         * guards. MutableList(n) then reads n items in the order they were written.
         */
        override fun createFromParcel(source: Parcel): MainResponseCountry = MainResponseCountry(
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString()!!,
                if (source.readInt() == 0) null else MutableList(source.readInt()) { CountryData.CREATOR.createFromParcel(source) },
                if (source.readInt() == 0) null else MutableList(source.readInt()) { parcelableCreator<Errors>().createFromParcel(source) }
        )
        override fun newArray(size: Int): Array<MainResponseCountry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainResponseCountry> = Creator()
    }
}
