package com.app.belmevex

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.security.keystore2.AndroidKeyStoreStandIn
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.common.GooglePlayServicesUtilLight
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.time.Duration

/**
 * The host for the launcher and the job tests: the device's keystore, the stand-in server, the app from the
 * manifest and its screens. Classes using it carry @LazyApplication(LazyLoad.ON), so [app] creates the
 * Application only after the keystore stand-in is installed.
 */
object AppHost {
    /** Starts the stand-in server on a free port and points the app at it. */
    fun server(vararg mfaEmails: String) = StandInServer(mfaEmails.toSet()).also {
        System.setProperty("belmevex.server.url", "http://localhost:${it.start()}/")
    }

    /** The Application from the manifest (BelmeVex), created after the keystore stand-in is installed. */
    fun app(): BelmeVex {
        AndroidKeyStoreStandIn.install()
        return RuntimeEnvironment.getApplication() as BelmeVex
    }

    /** The device's Google Play services and Play Store, signed with a certificate the Play services library accepts. */
    private fun installPlayServices(app: BelmeVex) {
        val certs = Class.forName("com.google.android.gms.common.zzn").getDeclaredField("zzb").apply { isAccessible = true }.get(null) as List<*>
        for (name in listOf("com.google.android.gms", "com.android.vending")) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            signatures = arrayOf(Signature(certs[0] as ByteArray))
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(signatures) }
            applicationInfo = ApplicationInfo().also { it.packageName = name; it.enabled = true }
        })
    }

    /** Starts the launcher activity, lets the splash's 3 s pass and brings up the screen it routed to. */
    fun launch(): Activity {
        val app = app()
        installPlayServices(app)
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(3000)
        return next(splash) ?: splash
    }

    /** Creates, starts and resumes the activity [intent] names. */
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Brings up the activity [from] started last; null when it started none. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    /** Advances the clock by [millis] and runs the main looper's due tasks. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The visible views of [activity]'s window as lines: class, id name, text; indented by depth. */
    fun screen(activity: Activity): List<String> {
        val lines = mutableListOf("${activity.javaClass.simpleName} \"${activity.title}\"")
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val id = if (v.id != View.NO_ID) runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val text = (v as? TextView)?.run { if (text.isEmpty()) hint?.let { "hint \"$it\"" } else "\"$text\"" }
            if (id != null || text != null) lines += "  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " $it" } ?: "")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 1)
        return lines
    }

    /** Clicks the view with id name [idName] in [activity]'s window and runs what it posted. */
    fun click(activity: Activity, idName: String) {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        activity.window.decorView.findViewById<View>(id)!!.performClick()
        idle()
    }
}
