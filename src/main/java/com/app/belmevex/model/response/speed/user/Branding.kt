/*
 * Holds checkout branding settings parsed by Gson and moves them through a Parcel; the Parcel
 * constructor reads in exactly the order writeToParcel writes: three strings, then logos and
 * icons, each preceded by a 1/0 presence marker.
 */
package com.app.belmevex.model.response.speed.user

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.app.belmevex.model.response.speed.LogoImages

import com.google.gson.annotations.SerializedName

data class Branding(
    @SerializedName(value="primary_color")
    var primaryColor : String?="",

    @SerializedName(value="checkout_font_family")
    var checkoutFontFamily: String?="",

    @SerializedName(value="use_logo_or_icon")
    var useLogoOrIcon : String?="",

    @SerializedName(value="logos")
    var logos: LogoImages?=null,

    @SerializedName(value="icons")
    var icons : LogoImages?=null
) : Parcelable {
    /**
     * readString may return null, which the nullable fields accept, so a null value survives the
     * round trip rather than falling back to the constructor default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf{ it!=0}
            ?.let{parcelableCreator<LogoImages>().createFromParcel(parcel)},
        parcel.readInt().takeIf{ it!=0}
            ?.let { parcelableCreator<LogoImages>().createFromParcel(parcel) })

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primaryColor)
        out.writeString(checkoutFontFamily)
        out.writeString(useLogoOrIcon)
        // Runs the LogoImages writer only when logos is non-null; its Unit result keeps the elvis
        // from also writing 0.
        logos?.run{
            out.writeInt(1)
            writeToParcel(out, flags);
        }?:out.writeInt(0)
        icons?.run{
            out.writeInt(1)
            writeToParcel(out, flags)
        }?:out.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Branding> {
        override fun createFromParcel(parcel: Parcel): Branding {
            return Branding(parcel)
        }

        override fun newArray(size: Int): Array<Branding?> {
            return arrayOfNulls(size)
        }
    }
}
