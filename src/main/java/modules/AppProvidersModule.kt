/*
 * Constructs the app's non-network objects without caching, so every call returns a new instance.
 * The preference stack is built by passing provideEncryptedPrefs into providePreferenceManager,
 * then that into provideAccountStorage; each Gson-based helper gets its own Gson.
 */
package modules

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.net.EncryptedPrefs
import app.net.JsonConverter
import app.net.ToastHelper
import app.session.AccountStorage
import app.session.PreferenceManager
import com.google.gson.Gson

/**
 * Factory methods for the app's non-network dependencies.
 */
object AppProvidersModule {
    fun provideEncryptedPrefs(context: Context): EncryptedPrefs =
        EncryptedPrefs(context, Gson())

    fun provideJsonConverter(): JsonConverter = JsonConverter(Gson())

    fun provideToastHelper(context: Context): ToastHelper = ToastHelper(context)

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    fun provideMainHandler(): Handler = Handler(Looper.getMainLooper())

    fun providePreferenceManager(securedPrefs: EncryptedPrefs): PreferenceManager =
        PreferenceManager(securedPrefs)

    fun provideAccountStorage(preferenceManager: PreferenceManager): AccountStorage =
        AccountStorage(preferenceManager)
}
