/*
 * Maps each session, token, cache and settings value to a fixed key in EncryptedPrefs, storing
 * strings, longs and booleans directly and model responses as objects read back by their class.
 * resetPreferences wipes the whole store but reads the launch flag, theme and test mode first and
 * writes them back. Currencies and countries can also be stored under their own code as the key,
 * beside the fixed keys. The block at the end gives other names and JVM-distinct accessor names
 * for the same values, so Kotlin property syntax and Java-style calls both reach one key.
 */
package app.session

import app.net.EncryptedPrefs
import com.app.belmevex.model.response.speed.country.CountryData
import com.app.belmevex.model.response.speed.country.MainResponseCountry
import com.app.belmevex.model.response.speed.currency.CurrencyData
import com.app.belmevex.model.response.speed.currency.MainResponseCurrency
import com.app.belmevex.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.belmevex.model.response.speed.user.AccountsDetails
import com.app.belmevex.model.response.speed.user.MainResponseUser

/**
 * Encrypted preference storage. Getters and setters delegate to [EncryptedPrefs].
 */
class PreferenceManager(private val securedPrefs: EncryptedPrefs) {

    // Clears everything except the launch flag, theme and test mode
    fun resetPreferences() {
        // These three are read before clear() because afterwards the getters would only see the
        // emptied store; every other key, tokens included, is lost.
        val isFirstTime = isAppLaunched()
        val theme = getCurrentTheme()
        val testMode = isTestMode()
        securedPrefs.clear()
        setAppLaunched(isFirstTime)
        setCurrentTheme(theme)
        setTestMode(testMode)
    }
    var firebaseToken: String?
        get() = securedPrefs.getString("FIREBASE_TOKEN")
        set(value) = securedPrefs.putString("FIREBASE_TOKEN", value)

    /**
     * Writes the same REFRESH_TOKEN key that the refreshToken property reads, and that property's
     * setter routes through here.
     */
    fun setRefreshToken(refreshToken: String) {
        securedPrefs.putString("REFRESH_TOKEN", refreshToken)
    }

    var accessToken: String?
        get() = securedPrefs.getString("ACCESS_TOKEN")
        set(value) = securedPrefs.putString("ACCESS_TOKEN", value)

    var idToken: String?
        get() = securedPrefs.getString("ID_TOKEN")
        set(value) = securedPrefs.putString("ID_TOKEN", value)

    fun isAppLaunched(): Boolean = securedPrefs.getBoolean("IS_APP_LAUNCHED")
    fun setAppLaunched(value: Boolean) = securedPrefs.putBoolean("IS_APP_LAUNCHED", value)

    fun getCurrentTheme(): String? = securedPrefs.getString("CURRENT_THEME")
    fun setCurrentTheme(value: String?) = securedPrefs.putString("CURRENT_THEME", value)

    var allCurrencies: MainResponseCurrency?
        get() = securedPrefs.getObject(
            "ALL_CURRENCIES",
            MainResponseCurrency::class.java
        )
        set(value) = securedPrefs.putObject("ALL_CURRENCIES", value)

    /**
     * Stored as a long under its own key; resetPreferences does not carry it over.
     */
    var lastCountryApiCalledAt: Long
        get() = securedPrefs.getLong("LAST_COUNTRY_API_CALLED_AT")
        set(value) = securedPrefs.putLong("LAST_COUNTRY_API_CALLED_AT", value)

    var allCountries: MainResponseCountry?
        get() = securedPrefs.getObject(
            "ALL_COUNTRIES",
            MainResponseCountry::class.java
        )
        set(value) = securedPrefs.putObject("ALL_COUNTRIES", value)

    fun isTestMode(): Boolean = securedPrefs.getBoolean("IS_TEST_MODE")
    fun setTestMode(value: Boolean) = securedPrefs.putBoolean("IS_TEST_MODE", value)

    /**
     * The code string itself is the key, shared with getCurrencyByCode, so these entries live in
     * the same key space as the fixed names above.
     */
    fun setCurrencyByCode(currencyCode: String, currencyData: CurrencyData) {
        securedPrefs.putObject(currencyCode, currencyData)
    }

    var allAccountsDetails: MainResponseUser?
        get() = securedPrefs.getObject(
            "ALL_ACCOUNTS_DETAILS",
            MainResponseUser::class.java
        )
        set(value) = securedPrefs.putObject("ALL_ACCOUNTS_DETAILS", value)

    // Account Details
    var currentAccountDetails: AccountsDetails?
        get() = securedPrefs.getObject(
            "CURRENT_ACCOUNT_DETAILS",
            AccountsDetails::class.java
        )
        set(value) = securedPrefs.putObject("CURRENT_ACCOUNT_DETAILS", value)

    var lastExchangeRateApiCalledAt: Long
        get() = securedPrefs.getLong("LAST_EXCHANGE_RATE_API_CALLED_AT")
        set(value) = securedPrefs.putLong("LAST_EXCHANGE_RATE_API_CALLED_AT", value)

    var currentFiatCurrency: CurrencyData?
        get() = securedPrefs.getObject(
            "CURRENT_FIAT_CURRENCY",
            CurrencyData::class.java
        )
        set(value) = securedPrefs.putObject("CURRENT_FIAT_CURRENCY", value)

    var exchangeRateDetails: MainResponseExchangeRate?
        get() = securedPrefs.getObject(
            "EXCHANGE_RATE_DETAILS",
            MainResponseExchangeRate::class.java
        )
        set(value) = securedPrefs.putObject("EXCHANGE_RATE_DETAILS", value)

    fun setCurrentCountry(country: CountryData) {
        securedPrefs.putObject("CURRENT_COUNTRY", country)
    }

    /**
     * Same scheme as setCurrencyByCode, with the country code as the key.
     */
    fun setCountryByCode(countryCode: String, countryData: CountryData) {
        securedPrefs.putObject(countryCode, countryData)
    }

    fun getCurrencyByCode(currencyCode: String): CurrencyData? {
        return securedPrefs.getObject(currencyCode, CurrencyData::class.java)
    }

    var loginAt: Long
        get() = securedPrefs.getLong("LOGIN_AT")
        set(value) = securedPrefs.putLong("LOGIN_AT", value)

    var session: String?
        get() = securedPrefs.getString("SESSION")
        set(value) = securedPrefs.putString("SESSION", value)

    /**
     * Uses a lowercase key unlike the others; setOtpEnabled and isOtpTtlEnabled below are other
     * names for this same flag.
     */
    var isMobile2faOtpTtlActive: Boolean
        get() = securedPrefs.getBoolean("is_mobile_2fa_otp_ttl_active")
        set(value) = securedPrefs.putBoolean("is_mobile_2fa_otp_ttl_active", value)

    // The names and Java-style forms callers use for the values above
    fun getAuthToken(): String = accessToken.orEmpty()
    /**
     * The JvmNames are needed because the accessToken and idToken vars already generate
     * setAccessToken(String?) and setIdToken(String?) on the JVM, which would clash with these
     * functions.
     */
    @JvmName("putAccessToken") fun setAccessToken(value: String?) { accessToken = value }
    @JvmName("putIdToken") fun setIdToken(value: String?) { idToken = value }
    fun getToken(): String? = firebaseToken
    /**
     * Its accessors are renamed because the default setRefreshToken(String) would clash with the
     * function of that name above, to which the setter delegates.
     */
    var refreshToken: String
        @JvmName("readRefreshToken") get() = securedPrefs.getString("REFRESH_TOKEN")
        @JvmName("putRefreshToken") set(value) = setRefreshToken(value)
    /**
     * readLoginAt avoids a clash with the getLoginAt getter generated for the loginAt property.
     */
    @JvmName("readLoginAt") fun getLoginAt(): Long = loginAt
    fun getSavedTheme(): String? = getCurrentTheme()
    @JvmName("readAllAccountsDetails") fun getAllAccountsDetails(): MainResponseUser? = allAccountsDetails
    fun getAccountDetails(): AccountsDetails? = currentAccountDetails
    /**
     * getAccountDetails and loadAccountsDetails both read the single current-account entry, not
     * allAccountsDetails.
     */
    fun loadAccountsDetails(): AccountsDetails? = currentAccountDetails
    fun saveAccountDetails(value: AccountsDetails?) { currentAccountDetails = value }
    @JvmName("putLastExchangeRateApiCalledAt") fun setLastExchangeRateApiCalledAt(value: Long) { lastExchangeRateApiCalledAt = value }
    @JvmName("readCurrentFiatCurrency") fun getCurrentFiatCurrency(): CurrencyData? = currentFiatCurrency
    @JvmName("readAllCountries") fun getAllCountries(): MainResponseCountry? = allCountries
    fun setOtpEnabled(value: Boolean) { isMobile2faOtpTtlActive = value }
    fun isOtpTtlEnabled(): Boolean = isMobile2faOtpTtlActive
}
