package com.app.belmevex.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

fun <T> AppCompatActivity.launchActivity(
    clazz: Class<T>, extras: Bundle.() -> Unit = {}
) {
    // This extension function is used for the normal activity to activity navigation
    val intent =
        Intent(this, clazz).apply {
            // The extras lambda fills a fresh Bundle, so the default empty lambda still attaches
            // an empty Bundle.
            putExtras(Bundle().apply(extras))
        }
    startActivity(intent)
}

fun <T> AppCompatActivity.launchFinishActivity(
    clazz: Class<T>, extras: Bundle.() -> Unit = {}
) {
    // This extension function is used for the normal activity to activity navigation and finishes the current activity
    val intent =
        Intent(this, clazz).apply {
            putExtras(Bundle().apply(extras))
        }
    startActivity(intent)
    finish()
}

fun <T> AppCompatActivity.launchFinishAllActivity(
    clazz: Class<T>, extras: Bundle.() -> Unit = {}
) {
    // This extension function is used for the normal activity to activity navigation and finishes the activities of the current task affinity
    val intent =
        Intent(this, clazz).apply {
            putExtras(Bundle().apply(extras))
        }

    startActivity(intent)
    // The target is started before finishAffinity closes this activity and those below it in the
    // task with the same affinity.
    finishAffinity()
}


fun <T> AppCompatActivity.prepareLaunchActivityForResult(
    clazz: Class<T>, extras: Bundle.() -> Unit = {}
): Intent { // This extension function will be used for activity for result call navigation
    // Only builds the Intent, which the caller must launch itself.
    return Intent(this, clazz).apply {
        putExtras(Bundle().apply(extras))
    }
}

fun AppCompatActivity.setResultCancel(extras: Bundle.() -> Unit = {}) {

    val intent = Intent().apply {
        putExtras(Bundle().apply(extras))
    }
    // The result must be set before finish() for the caller to receive it.
    setResult(Activity.RESULT_CANCELED, intent)
    finish()
}

fun AppCompatActivity.setResultOk(extras: Bundle.() -> Unit = {}) {

    val intent = Intent().apply {
        putExtras(Bundle().apply(extras))
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
}

/**
 * Opens [uri] in the device's browser (or whichever app handles it).
 */
fun Activity.callWebBrowser(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}

fun Activity.openDeviceWirelessSettings() {
    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
}
