package com.app.belmevex

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.os.Parcel
import android.security.keystore2.AndroidKeyStoreStandIn
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.net.ClickDebouncer
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.time.Duration

/**
 * The host for the launcher and the job tests: the device's keystore, the stand-in server, the app from the
 * manifest and its screens. Classes using it carry @LazyApplication(LazyLoad.ON), so [app] creates the
 * Application only after the keystore stand-in is installed.
 */
object AppHost {
    /**
     * Starts the stand-in server on a free port and points the app at it. A test starts here, so it also clears
     * what outlives a test in this JVM: the last debounced click and the screens a theme change would recreate.
     */
    fun server(vararg mfaEmails: String) = StandInServer(mfaEmails.toSet()).also {
        ClickDebouncer::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(ClickDebouncer, 0L)
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        System.setProperty("belmevex.server.url", "http://localhost:${it.start()}/")
    }

    val base: String get() = System.getProperty("belmevex.server.url")!!
    val http = OkHttpClient()

    /** A stand-in call; [headers] are the signed-in headers the app sends. */
    fun call(path: String, body: Any? = null, headers: Map<String, String> = emptyMap()): JsonObject {
        val req = Request.Builder().url(base + path).apply {
            headers.forEach { (k, v) -> header(k, v) }
            if (body != null) post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        }.build()
        return http.newCall(req).execute().use { Gson().fromJson(it.body!!.string().ifEmpty { "{}" }, JsonObject::class.java) }
    }

    /** Signs a new user up and in at the stand-in, stores the answers as the app does after login, makes [accounts] there; returns the signed-in headers. */
    fun signIn(vararg accounts: String): Map<String, String> {
        val email = "ada@example.com"
        call("signup", mapOf("first_name" to "Ada", "last_name" to "Byron", "email" to email, "country" to "United States", "password" to "Secret#123"))
        val login = call("login", mapOf("email" to email, "password" to "Secret#123"))
        val p = prefs
        p.accessToken = login["access_token"].asString
        p.idToken = login["id_token"].asString
        p.session = login["session"].asString
        p.loginAt = System.currentTimeMillis()
        val auth = mapOf("access" to p.accessToken!!, "authorization" to p.idToken!!)
        accounts.forEach { call("account", mapOf("name" to it, "country" to "United States"), auth) }
        return auth
    }

    /** The Application from the manifest (BelmeVex), created after the keystore stand-in is installed. */
    fun app(): BelmeVex {
        AndroidKeyStoreStandIn.install()
        return RuntimeEnvironment.getApplication() as BelmeVex
    }

    val prefs get() = app().preferenceManager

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

    /** Creates, starts and resumes the activity [intent] names, with a parcelled copy of [intent], as the system hands it over. */
    fun start(intent: Intent): Activity {
        val p = Parcel.obtain().apply { writeParcelable(intent, 0); setDataPosition(0) }
        val copy = p.readParcelable(Intent::class.java.classLoader, Intent::class.java)!!.also { p.recycle() }
        val cls = Class.forName(copy.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, copy).also { started += it }.setup().get().also { idle() }
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * Destroys the screens this test started, so that their view models' calls still under way end with them
     * instead of landing (a late snackbar, say) in the next test, and drops the snackbar queue, whose timeouts
     * the next test's looper no longer holds (a snackbar left current would hold back the next test's).
     * Test classes call it after each test.
     */
    fun close() {
        started.forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        started.clear()
        idle()
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app(), cls)): T = cls.cast(start(intent))

    /** Brings up the activity [from] started last; null when it started none. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    /** Advances the clock by [millis] and runs the main looper's due tasks. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) { idle(20); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    fun id(idName: String) = app().resources.getIdentifier(idName, "id", app().packageName)
    fun <T : View> view(activity: Activity, idName: String): T = activity.findViewById(id(idName))
    fun text(activity: Activity, idName: String) = view<TextView>(activity, idName).text.toString()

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

    /** Clicks the view with id name [idName], past the 500 ms debounce window, in [activity] or in its latest dialog, and runs what it posted. */
    fun click(activity: Activity, idName: String) {
        idle(600)
        (activity.findViewById(id(idName)) ?: ShadowDialog.getLatestDialog().findViewById<View>(id(idName))).performClick()
        idle()
    }
}
