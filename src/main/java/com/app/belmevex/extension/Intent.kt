/*
 * Reads Intent extras, giving an empty string for a null intent or absent key, and picks the
 * class-typed Parcelable getters on API 33 and above, the deprecated ones below.
 */
package com.app.belmevex.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

fun Intent?.getExtraString(key: String): String = this?.let {
    when {
        // A key present with a null value gives "null", since toString runs on the nullable
        // result.
        it.hasExtra(key) -> it.getStringExtra(key).toString()
        else -> ""
    }
} ?: ""

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key)
}

inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
}
