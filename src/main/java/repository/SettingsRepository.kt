/*
 * Reads and writes the chosen fiat currency and theme through the inherited preferenceManager. It
 * makes no network calls itself.
 */
package repository

import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import com.app.belmevex.model.response.speed.currency.CurrencyData

class SettingsRepository(privateSpeedApiServices: SpeedAPIServices, speedHubSpotAPIServices: SpeedHubSpotAPIServices) :
    BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices) {

    /**
     * The return type is nullable, so callers must handle the case where no currency is saved.
     */
    fun getSavedCurrency(): CurrencyData? = preferenceManager.currentFiatCurrency

    fun saveCurrency(currencyData: CurrencyData) {
        preferenceManager.currentFiatCurrency = currencyData
    }

    fun getSavedTheme(): String? = preferenceManager.getCurrentTheme()

    /**
     * Passes the string on unchanged, since this class checks no theme value.
     */
    fun saveTheme(theme: String) {
        preferenceManager.setCurrentTheme(theme)
    }
}
