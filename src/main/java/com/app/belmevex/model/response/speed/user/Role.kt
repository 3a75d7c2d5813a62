/*
 * Holds a role entry mapped by Gson and parcelled as five nullable strings, written and read in
 * the same order: id, objectType, description, roleName, createdBy.
 */
package com.app.belmevex.model.response.speed.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Role(
	@SerializedName("id")
	var id: String? = "",
	
	@SerializedName("object")
	val objectType: String?,
	
	@SerializedName("description")
	var description: String? = "",
	
	@SerializedName("role_name")
	var roleName: String? = "",
	
	@SerializedName("created_by")
	var createdBy: String? = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(id)
			writeString(objectType)
			writeString(description)
			writeString(roleName)
			writeString(createdBy)
		}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
			with(parcel) {
				// Kotlin evaluates arguments left to right, so these positional reads follow the
				// write order. writeString preserves nulls, so no presence markers are needed.
				return Role(readString(), readString(), readString(), readString(), readString())
       		 }
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }
}
