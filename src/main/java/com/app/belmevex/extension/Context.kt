/*
 * Wraps common Context lookups: system services cast to their manager types, colors and drawables
 * through ContextCompat, fonts with a compat fallback, and reading an asset as text.
 * getLayoutInflater and inflater both return a LayoutInflater, one through getSystemService and
 * the other through LayoutInflater.from.
 */
package com.app.belmevex.extension

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.net.CrashlyticsHelper

import java.io.IOException
import java.nio.charset.StandardCharsets

fun Context.getLayoutInflater(): LayoutInflater {
    return getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
}

fun Context.clipboardManager() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/**
 * Resources.getFont exists only from API 26 (O), so older versions go through ResourcesCompat,
 * which may return null.
 */
fun Context.getFonts(@FontRes resourceID: Int): Typeface? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        resources.getFont(resourceID)
    } else ResourcesCompat.getFont(this, resourceID)
}

fun Context.getContextCompatColor(@ColorRes resColor: Int): Int {
    return ContextCompat.getColor(this, resColor)
}

fun Context.inputMethodManager(): InputMethodManager =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Context.connectivityManager(): ConnectivityManager =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)


/**
 * Returns the asset's contents decoded as UTF-8, or reports the IOException to CrashlyticsHelper
 * and returns null if opening or reading fails.
 */
fun Context.loadJSONFromAsset(fileName: String): String? {
    return try {
        val `is` = assets.open(fileName)
        // The buffer is sized from available() and filled by one read call, then decoded.
        val size = `is`.available()
        val buffer = ByteArray(size)
        `is`.read(buffer)
        `is`.close()
        String(buffer, StandardCharsets.UTF_8)
    } catch (ex: IOException) {
        CrashlyticsHelper.recordException(ex)
        null
    }
}


fun Context.getContextCompatDrawable(@DrawableRes resDrawable: Int): Drawable? {
    return ContextCompat.getDrawable(this, resDrawable)
}
