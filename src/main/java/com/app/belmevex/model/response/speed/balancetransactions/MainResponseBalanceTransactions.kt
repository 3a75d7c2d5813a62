/*
 * Wraps one page of balance transactions: an object type, a has_more flag, a list of transaction
 * entries and a list of errors, filled by Gson from the annotated keys. writeToParcel emits these
 * in order and createFromParcel reads them back in the same order. Each transaction entry is
 * handled by its own Parcel code, and each error by the Errors creator obtained through parcelize.
 * Each list is written as a presence int followed by a count, so a null list and an empty list
 * stay distinct after a round trip.
 */
package com.app.belmevex.model.response.speed.balancetransactions

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseBalanceTransactions (
   @SerializedName("object") val objectType: String,
   @SerializedName("has_more") var hasMore: Boolean = false,
   @SerializedName("data") var balanceTransactionsData: List<BalanceTransactionsData?>? = arrayListOf(),
   @SerializedName("errors") var errors: List<Errors>? = arrayListOf()
): Parcelable {

   // Each list is preceded by a presence flag; data entries carry their own null flag.
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(objectType)
      // The boolean is stored as 1 or 0; the reader treats any nonzero value as true.
      parcel.writeInt(if (hasMore) 1 else 0)
      // The local copy lets the compiler smart-cast the mutable property to non-null inside the
      // else branch.
      val balanceTransactionsData = balanceTransactionsData
      if (balanceTransactionsData == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         // For example, the list [a, null] writes 1 and 2, then 1 followed by a's fields, then 0.
         parcel.writeInt(balanceTransactionsData.size)
         for (data in balanceTransactionsData) {
            if (data == null) {
               parcel.writeInt(0)
               continue
            }
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
         }
      }
      val errors = errors
      if (errors == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(errors.size)
         // Error entries get no null flag because the list element type is non-null.
         for (error in errors) {
            error.writeToParcel(parcel, flags)
         }
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<MainResponseBalanceTransactions> {
      override fun createFromParcel(parcel: Parcel): MainResponseBalanceTransactions {
         val objectType = parcel.readString()!!
         val hasMore = parcel.readInt() != 0
         var balanceTransactionsData: ArrayList<BalanceTransactionsData?>? = null
         // A zero here means the list was written as null, so the field stays null rather than
         // becoming empty.
         if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            balanceTransactionsData = ArrayList(size)
            var index = 0
            // Reads exactly size entries. Each entry's own flag decides whether null is added or a
            // full entry is read, so the reader consumes the same ints the writer produced.
            while (index != size) {
               balanceTransactionsData.add(
                  if (parcel.readInt() == 0) null else BalanceTransactionsData.CREATOR.createFromParcel(parcel)
               )
               index++
            }
         }
         var errors: ArrayList<Errors>? = null
         if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            errors = ArrayList(size)
            var index = 0
            while (index != size) {
               // Obtains the Parcelable.Creator of Errors; its read format must match
               // Errors.writeToParcel.
               errors.add(parcelableCreator<Errors>().createFromParcel(parcel))
               index++
            }
         }
         // The ArrayLists are passed where List is expected, so each list keeps the same null or
         // non-null state it had when written.
         return MainResponseBalanceTransactions(objectType, hasMore, balanceTransactionsData, errors)
      }

      override fun newArray(size: Int): Array<MainResponseBalanceTransactions?> {
         return arrayOfNulls(size)
      }
   }
}
