/*
 * Models one payment record from a Gson-parsed response, passes it through an Android Parcel, and
 * formats a few fields for display. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. The nullable targetAmountPaid is the only field stored behind an int
 * presence flag. The getters at the end build display text from the target amount and currency,
 * the created timestamp and the statement descriptor.
 */
package com.app.belmevex.model.response.speed.payments

import android.os.Parcel
import android.os.Parcelable
import com.app.belmevex.extension.showCryptoAmount
import com.google.gson.annotations.SerializedName
import app.net.DateUtil

data class PaymentsData (

    @SerializedName("id") var id : String = "",
    @SerializedName("object") val objectType : String,
    @SerializedName("status") var status : String,
    @SerializedName("currency") var currency : String,
    @SerializedName("amount") var amount : Double = 0.0,
    @SerializedName("exchange_rate") var exchangeRate : Double = 0.0,
    @SerializedName("target_currency") var targetCurrency : String,
    @SerializedName("target_amount") var targetAmount : Double = 0.0,
    @SerializedName("target_amount_paid") var targetAmountPaid : Double? = null,
    @SerializedName("target_amount_paid_at") var targetAmountPaidAt : Long = 0,
    @SerializedName("ttl") var ttl : Int = 0,
    @SerializedName("expires_at") var expiresAt : Long = 0,
    @SerializedName("payment_request") var paymentRequest : String = "",
    @SerializedName("statement_descriptor") var statementDescriptor : String? = "",
    @SerializedName("description") var description : String? = "",
    @SerializedName("created") var created : Long = 0,
    @SerializedName("modified") var modified : Long = 0

) : Parcelable {
    /**
     * Non-null strings are read with !!, so writeString must have stored a non-null value for each
     * of them. statementDescriptor and description are nullable and are read without !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(objectType)
        parcel.writeString(status)
        parcel.writeString(currency)
        parcel.writeDouble(amount)
        parcel.writeDouble(exchangeRate)
        parcel.writeString(targetCurrency)
        parcel.writeDouble(targetAmount)
        // writeDouble returns Unit, so the let block always yields a non-null value and the elvis
        // branch runs only when targetAmountPaid is null.
        targetAmountPaid?.let {
            parcel.writeInt(1);
            parcel.writeDouble(it)} ?: let{ parcel.writeInt(0) }
        parcel.writeLong(targetAmountPaidAt)
        parcel.writeInt(ttl)
        parcel.writeLong(expiresAt)
        parcel.writeString(paymentRequest)
        // writeString also accepts null, and readString returns it as null on the way back.
        parcel.writeString(statementDescriptor)
        parcel.writeString(description)
        parcel.writeLong(created)
        parcel.writeLong(modified)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentsData> {
        override fun createFromParcel(parcel: Parcel): PaymentsData {
            return PaymentsData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentsData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This uses targetAmount, not amount. It is formatted by showCryptoAmount with targetCurrency
     * as the unit, and the currency code is appended after a space.
     */
    fun getPaymentAmountCrypto() =  "${targetAmount.showCryptoAmount(unit = targetCurrency)} $targetCurrency"

    /**
     * The created value is passed to DateUtil with a pattern of day, month and year plus a 12-hour
     * time with AM/PM.
     */
    fun getPaymentDate()  = DateUtil.formatDateOrRelative("dd/MM/yyyy, hh:mm a", created)

    /**
     * Returns the statement descriptor, or an empty string when it is null.
     */
    fun getPaymentDescription() =  statementDescriptor ?: ""
}
