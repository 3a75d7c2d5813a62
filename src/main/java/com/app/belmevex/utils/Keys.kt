package com.app.belmevex.utils

import androidx.annotation.StringRes
import com.app.belmevex.BelmeVex
import com.app.belmevex.R

/**
 * Server settings from resources (values/settings.xml). The JVM property belmevex.server.url, when set,
 * replaces the host part http://localhost:8089/ of both base URLs.
 */
object Keys {
    private const val DEFAULT_HOST = "http://localhost:8089/"

    private fun setting(@StringRes id: Int): String = BelmeVex.appContext.getString(id)

    private fun serverUrl(@StringRes id: Int): String {
        val url = setting(id)
        val host = System.getProperty("belmevex.server.url") ?: return url
        return host.removeSuffix("/") + "/" + url.removePrefix(DEFAULT_HOST)
    }

    @Suppress("UNUSED_PARAMETER")
    fun privateBaseUrl(isLive: Boolean): String = serverUrl(R.string.server_url)

    fun hubSpotBaseUrl(): String = serverUrl(R.string.hubspot_base_url)

    fun hubSpotPortalId(): String = setting(R.string.hubspot_portal_id)

    fun hubSpotFormGuid(): String = setting(R.string.hubspot_form_guid)
}
