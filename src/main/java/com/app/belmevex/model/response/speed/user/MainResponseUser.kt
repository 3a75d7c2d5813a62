/*
 * Carries a user record that Gson fills from the JSON keys in the annotations, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes every field in a fixed
 * order, and CREATOR.createFromParcel reads them back in the same order, so adding, removing or
 * reordering a field means changing both methods together. Each nullable nested object or list is
 * preceded by an int marker: 1 when present, 0 when null.
 */
package com.app.belmevex.model.response.speed.user

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.app.belmevex.model.response.speed.LogoImages
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only profileImages and objectType lack defaults, so direct constructor calls must supply them.
 */
data class MainResponseUser(
	@SerializedName("created")
	var created: Long = 0,

	@SerializedName("modified")
	var modified: Long = 0,

	@SerializedName("id")
	var id: String = "",

	@SerializedName("first_name")
	var firstName: String = "",

	@SerializedName("last_name")
	var lastName: String = "",

	@SerializedName("email")
	var email: String = "",

	@SerializedName("is_email_verified")
	var isEmailVerified: Boolean = false,

	@SerializedName("country")
	var country: String = "",

	@SerializedName("accounts_details")
	var accountsDetails: List<AccountsDetails>? = ArrayList(),

	@SerializedName("phone_number")
	var phoneNumber: String? = "",

	@SerializedName("calling_code")
	var callingCode: String? = "",

	@SerializedName("gender")
	var gender: String? = "",

	@SerializedName("language")
	var language: String? = "",

	@SerializedName("timezone")
	var timezone: String? = "",

	@SerializedName("date_format")
	var dateFormat: String? = "",

	@SerializedName("profile_image")
	var profileImage: String? = "",

	@SerializedName("profile_images")
	var profileImages: LogoImages?,

	@SerializedName("last_login")
	var lastLogin: Long = 0,

	@SerializedName("object")
	val objectType: String,

	@SerializedName("errors")
	var errors: List<Errors>? = ArrayList()
) : Parcelable {

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeLong(created)
			writeLong(modified)
			writeString(id)
			writeString(firstName)
			writeString(lastName)
			writeString(email)
			// Stored as 1 or 0 and decoded with readInt() != 0.
			writeInt(if (isEmailVerified) 1 else 0)
			writeString(country)
			// A two-entry list is written as 1, 2, then each entry's fields. A null list is a
			// single 0, and an empty list is 1, 0, which reads back as an empty list, not null.
			accountsDetails?.let {
				writeInt(1)
				writeInt(it.size)
				it.forEach { it.writeToParcel(this, flags)
				}
			} ?: writeInt(0)
			writeString(phoneNumber)
			writeString(callingCode)
			writeString(gender)
			writeString(language)
			writeString(timezone)
			writeString(dateFormat)
			writeString(profileImage)
			// The 1 marker tells the reader to call the LogoImages creator before reading
			// lastLogin.
			profileImages?.let {
				writeInt(1)
				it.writeToParcel(this, flags)
			} ?: writeInt(0)
			writeLong(lastLogin)
			writeString(objectType)
			errors?.let {
				writeInt(1)
				writeInt(it.size)
				it.forEach { it.writeToParcel(this, flags)
				}
			} ?: writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives the outer class the static CREATOR field that Android
	 * parcel handling looks up.
	 */
	companion object CREATOR : Parcelable.Creator<MainResponseUser> {
		override fun createFromParcel(parcel: Parcel): MainResponseUser {
			return with(parcel) {
			val created = readLong()
			val modified = readLong()
			val id = readString()
			val firstName = readString()
			val lastName = readString()
			val email = readString()
			val isEmailVerified = readInt() != 0
			val country = readString()
				var accountsDetails:ArrayList<AccountsDetails>? = null
				if(readInt() != 0) {
					accountsDetails = arrayListOf()
					val listSize = readInt()
					// Entries are rebuilt in sequence, so each nested creator must read exactly
					// what its writeToParcel wrote, or every later field shifts.
					for(i in 0 until listSize) accountsDetails.add(AccountsDetails.CREATOR.createFromParcel(parcel))
				}
				
			val phoneNumber = readString()
			val callingCode = readString()
			val gender = readString()
			val language = readString()
			val timezone = readString()
			val dateFormat = readString()
			val profileImage = readString()
				var profileImages:LogoImages? = null
				if(readInt() != 0) {
					profileImages = parcelableCreator<LogoImages>().createFromParcel(parcel)
				}
			
			val lastLogin = readLong()
			val objectType = readString()
				var errors:ArrayList<Errors>? = null
				if(readInt() != 0) {
					errors = arrayListOf()
					val listSize = readInt()
					for(i in 0 until listSize) errors.add(parcelableCreator<Errors>().createFromParcel(parcel))
				}
			// These non-null properties were written from non-null values, so the !! assertions
			// hold for parcels produced by writeToParcel.
			MainResponseUser(
				created, modified, id!!, firstName!!, lastName!!, email!!, isEmailVerified, country!!,
				accountsDetails, phoneNumber, callingCode, gender, language, timezone, dateFormat, profileImage,
				profileImages, lastLogin, objectType!!, errors
			)
			}
		}
		override fun newArray(size: Int): Array<MainResponseUser?> {
			return arrayOfNulls(size)
		}
	}
}
