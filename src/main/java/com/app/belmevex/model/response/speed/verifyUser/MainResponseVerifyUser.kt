/*
 * Holds the verify-user response that Gson maps from the snake_case JSON keys, and is Parcelable
 * so it can be passed between Android components.
 */
package com.app.belmevex.model.response.speed.verifyUser

import android.os.Parcelable
import com.app.belmevex.model.response.speed.Errors
import com.app.belmevex.model.response.speed.LogoImages
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a missing key keeps an empty value; only logoImages and errors
 * are typed to accept null.
 */
@Parcelize
data class MainResponseVerifyUser(

	@field:SerializedName("first_name")
	var firstName: String = "",

	@field:SerializedName("last_name")
	var lastName: String = "",

	@field:SerializedName("profile_images")
	var logoImages: LogoImages? = LogoImages(),

	@field:SerializedName("errors")
	var errors: List<Errors>? = arrayListOf()
) : Parcelable
