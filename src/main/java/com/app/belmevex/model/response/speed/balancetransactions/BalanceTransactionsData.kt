/*
 * Holds one balance transaction filled by Gson from the annotated JSON keys, and passes it between
 * Android components through a hand-written Parcel form. The two computed properties build display
 * text on each read from amount, targetCurrency and created, so they follow any later change to
 * those fields. writeToParcel and createFromParcel must keep one field order: two strings, three
 * doubles, four strings, then a long.
 */
package com.app.belmevex.model.response.speed.balancetransactions

import android.os.Parcel
import android.os.Parcelable
import com.app.belmevex.extension.showCryptoAmount
import com.google.gson.annotations.SerializedName
import app.net.DateUtil

data class BalanceTransactionsData(
   @SerializedName("id") var id: String = "",
   @SerializedName("object") val objectType: String,
   @SerializedName("amount") var amount: Double = 0.0,
   @SerializedName("fee") var fee: Double = 0.0,
   @SerializedName("net") var net: Double = 0.0,
   @SerializedName("target_currency") var targetCurrency: String,
   @SerializedName("type") var type: String,
   @SerializedName("transaction_type") var transactionType: String,
   @SerializedName("source") var source: String = "",
   @SerializedName("created") var created: Long = 0L
) : Parcelable {

   /**
    * Recomputed on every access; the currency code is passed as the formatting unit and also
    * appended after a space.
    */
   val transactionAmountCrypto: String get() = "${amount.showCryptoAmount(unit = targetCurrency)} $targetCurrency"

   /**
    * The created value goes to DateUtil unchanged with a day/month/year, 12-hour clock pattern;
    * DateUtil decides whether a relative form is shown instead.
    */
   val transactionDate: String get() = DateUtil.formatDateOrRelative("dd/MM/yyyy, hh:mm a", created)

   /**
    * Values are written by position only, so adding or reordering a field needs the same change in
    * createFromParcel, or later values are read from the wrong offsets.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeString(objectType)
      parcel.writeDouble(amount)
      parcel.writeDouble(fee)
      parcel.writeDouble(net)
      parcel.writeString(targetCurrency)
      parcel.writeString(type)
      parcel.writeString(transactionType)
      parcel.writeString(source)
      parcel.writeLong(created)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<BalanceTransactionsData> {

      override fun createFromParcel(parcel: Parcel): BalanceTransactionsData {
         // Arguments are positional in constructor order, matching the write order above; each
         // string read is asserted non-null.
         return BalanceTransactionsData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong()
         )
      }

      override fun newArray(size: Int): Array<BalanceTransactionsData?> {
         return arrayOfNulls(size)
      }
   }
}
