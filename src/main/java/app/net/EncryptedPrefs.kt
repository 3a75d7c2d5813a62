package app.net

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson

/**
 * Stores strings, longs, booleans and Gson-serialised objects in one encrypted shared-preferences
 * file. Key names and values are encrypted under a master key that MasterKeys gets or creates in
 * the Android keystore. Every write uses apply(), so it is saved asynchronously. Reads fall back
 * to an empty string, zero or false when a key is missing.
 */
class EncryptedPrefs(private val context: Context, private val gson: Gson) {
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    private val preferences: SharedPreferences =
        EncryptedSharedPreferences.create(
            "com.app.belmevexSharedPreferences",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, // Key Encryption
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM // Value Encryption
        )

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * A missing key comes back as an empty string and never as null. Passing null to putString
     * removes the key, so it reads back empty as well.
     */
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String) = preferences.getLong(key, 0L)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String) = preferences.getBoolean(key, false)

    /**
     * Gson writes a null value as the text null, so the key stays present. getObject then parses
     * that text back to null.
     */
    fun <T> putObject(key: String, value: T?) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    /**
     * get object by [String] is key and [Class] is typeValue
     * @param key as [String]
     * @param typeValue as [Class]
     */
    fun <T> getObject(key: String, typeValue: Class<T>?): T? {
        // The null default means a missing key returns null at once instead of being handed to
        // Gson.
        val json = preferences.getString(key, null)
        json?.let {
            return gson.fromJson(it, typeValue)
        } ?: kotlin.run {
            return null
        }
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    companion object
}
