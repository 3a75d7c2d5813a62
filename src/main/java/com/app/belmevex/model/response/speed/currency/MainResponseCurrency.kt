/*
 * Models a paged currency response: Gson fills hasMore, the object string, a list of CurrencyData
 * and any Errors. The class writes its own Parcel form. writeToParcel and createFromParcel must
 * follow the same sequence: a presence flag for hasMore, then its value, then the object string,
 * then for each list a presence flag, a count and the elements. List items are written by their
 * own writeToParcel.
 */
package com.app.belmevex.model.response.speed.currency

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.app.belmevex.model.response.speed.Errors

import com.google.gson.annotations.SerializedName

data class MainResponseCurrency(
    @SerializedName("has_more")
    var hasMore: Boolean? = false,
    @SerializedName("object")
    val objectType: String,
    @SerializedName("data")
    var data: List<CurrencyData>? = ArrayList(),
    @SerializedName("errors")
    var errors : List<Errors>? = ArrayList(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val hasMore = this.hasMore
        if (hasMore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasMore) 1 else 0)
        }
        parcel.writeString(objectType)
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many entries to consume. An
            // empty list writes 1 then 0, which reads back as an empty list rather than null.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        val errors = this.errors
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int  = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainResponseCurrency> = object : Parcelable.Creator<MainResponseCurrency> {
            override fun createFromParcel(parcel: Parcel): MainResponseCurrency {
                // Any nonzero flag means the value is present, and only then is the boolean int
                // read. Reading it unconditionally would shift every later field.
                val hasmore = parcel.readInt()
                var hasMore : Boolean? = null
                if(hasmore != 0)
                    hasMore = parcel.readInt() != 0
                val objectType = parcel.readString()!!
                var data : ArrayList<CurrencyData>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    data = arrayListOf()
                    for (i in 0 until size) {
                        // Each call consumes exactly the six strings that one CurrencyData wrote.
                        data.add(CurrencyData.createFromParcel(parcel))
                    }
                }

                var errorlist : ArrayList<Errors>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    errorlist = arrayListOf()
                    for (i in 0 until size) {
                        // Errors is rebuilt through parcelableCreator, so its read order must
                        // match Errors.writeToParcel as called above.
                        errorlist.add(parcelableCreator<Errors>().createFromParcel(parcel))
                    }
                }
                // A null flag yields null rather than the empty-list defaults, keeping null and
                // empty distinct after a round trip.
                return MainResponseCurrency(hasMore, objectType,data,errorlist)
            }
            override fun newArray(size: Int): Array<MainResponseCurrency?> {
                return arrayOfNulls(size)
            }
        }
    }


}
