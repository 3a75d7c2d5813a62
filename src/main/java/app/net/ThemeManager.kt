/*
 * Reads the current night-mode bits from the application context and sets the app-wide night mode
 * from a theme label; any label other than the three exact strings, null included, leaves the mode
 * unchanged.
 */
package app.net

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.app.belmevex.BelmeVex

object ThemeManager {
    private val context by lazy {
        BelmeVex.appContext()
    }

    fun getNightModeFlags() =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    fun applyTheme(themeType: String?) {
        when (themeType) {
            "System Default" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            "Dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "Light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
