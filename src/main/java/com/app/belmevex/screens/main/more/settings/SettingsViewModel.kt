/*
 * Holds the settings screen's currency code and theme label as LiveData, filled from the
 * repository by loadSettings and changed by setCurrency and selectTheme. Themes are stored under
 * the fixed keys "Light", "Dark" and "System Default", while the observed label is the localized
 * string for that key, so the stored value and the shown text differ. selectTheme maps list
 * positions 0 to 2 onto those keys in that order.
 */
package com.app.belmevex.screens.main.more.settings

import repository.SettingsRepository
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.belmevex.R
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.model.response.speed.currency.CurrencyData
import app.net.ThemeManager

class SettingsViewModel(
    private val repository: SettingsRepository,
    application: Application
) : BaseViewModel(repository, application) {

    /**
     * Starts at "USD" so observers get a code even before loadSettings runs.
     */
    private val currencyCode = MutableLiveData("USD")
    val getCurrencyCode: LiveData<String> = currencyCode

    /**
     * Set only by loadSettings; setCurrency saves to the repository and updates currencyCode but
     * leaves this value as it was.
     */
    private var selectedCurrency: CurrencyData? = null
    val getSelectedCurrency get() = selectedCurrency


    /**
     * Stays empty until a recognized theme key is loaded or selected.
     */
    private val themeName = MutableLiveData("")
    val getThemeName: LiveData<String> = themeName


    fun loadSettings() {
        // Get saved currency
        selectedCurrency = repository.getSavedCurrency()
        // Get saved theme
        val saved = repository.getSavedTheme()
        // A saved value other than the three keys, including null, matches no branch and leaves
        // the label unchanged.
        when (saved) {
            "Light" -> {
                themeName.value = context.getString(R.string.theme_light)
            }
            "Dark" -> {
                themeName.value = context.getString(R.string.theme_dark)
            }
            "System Default" -> {
                themeName.value = context.getString(R.string.theme_system_default)
            }
        }
        // Show the saved currency code, falling back to USD
        currencyCode.value = getSelectedCurrency?.currencyCode ?: "USD"
    }

    fun setCurrency(currencyData: CurrencyData?) {
        // A null selection is ignored, so nothing is saved and the shown code stays the same.
        if (currencyData != null) {
            repository.saveCurrency(currencyData)
            currencyCode.value = currencyData.currencyCode
        }
    }

    fun selectTheme(position: Int) {
        // Each branch saves the key, shows its label and applies it, e.g. position 1 stores
        // "Dark"; positions outside 0 to 2 do nothing.
        when(position) {
            0 -> {
                repository.saveTheme("Light")
                themeName.value = context.getString(R.string.theme_light)
                ThemeManager.applyTheme("Light")
            }
            1 -> {
                repository.saveTheme("Dark")
                themeName.value = context.getString(R.string.theme_dark)
                ThemeManager.applyTheme("Dark")
            }
            2 -> {
                repository.saveTheme("System Default")
                themeName.value = context.getString(R.string.theme_system_default)
                ThemeManager.applyTheme("System Default")
            }
        }
    }
}
