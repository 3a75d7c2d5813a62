/*
 * Shared view-model plumbing: LiveData for the loading dialog, in-place loading and one-off
 * messages, plus fetchers for the country and currency lists. Each fetcher skips work when offline
 * and collects a repository Flow in viewModelScope. It caches a success in PreferenceManager, then
 * publishes either the response or an ErrorResponse on its LiveData. The country fetch also
 * records the time that shouldRefresh compares against.
 */
package com.app.belmevex.base

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.DateUtil
import app.net.JsonConverter
import app.session.AccountStorage
import app.session.PreferenceManager
import com.app.belmevex.extension.connectivityManager
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.Errors
import com.app.belmevex.model.response.speed.country.MainResponseCountry
import com.app.belmevex.model.response.speed.currency.MainResponseCurrency
import com.app.belmevex.retrofit.APIStatus
import kotlinx.coroutines.launch
import repository.BaseRepository

/**
 * The members every view model shares. The three injected members are set by
 * base.ViewModelInjector after construction, so nothing may read them from a constructor.
 */
open class BaseViewModel(private val repository: BaseRepository, val application: Application) : ViewModel() {

    /**
     * Within this class it is read only by toErrorResponse.
     */
    lateinit var gsonUtils: JsonConverter

    lateinit var preferenceManager: PreferenceManager

    lateinit var accountStorage: AccountStorage

    /**
     * Always the application, so this context is not tied to any activity.
     */
    val context: Context get() = application

    val resources: Resources get() = application.resources

    /** Progress shown as a dialog by BaseActivity.observeLoading. */
    val loading = MutableLiveData<Boolean>()

    /** Loading shown in place, without the dialog (the accounts skeleton). */
    val justLoading = MutableLiveData<Boolean>()

    /**
     * LiveData keeps its last value, so an observer subscribing later also receives the latest
     * message.
     */
    val messages = MutableLiveData<BaseMessageState>()

    /**
     * Holds either a MainResponseCountry or an ErrorResponse, hence Any; observers tell them apart
     * by type.
     */
    private val countryLiveData = MutableLiveData<Any>()
    val countryResponse: LiveData<Any> = countryLiveData

    private val currencyLiveData = MutableLiveData<Any>()
    val currencyResponse: LiveData<Any> = currencyLiveData

    /**
     * No active network gives null, which the == true comparison maps to false.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean = context.connectivityManager().activeNetworkInfo?.isConnected == true

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Turns an error state's message (the ErrorResponse JSON safeApiCall builds) into an
     * ErrorResponse; any other text becomes its one error's message.
     */
    fun toErrorResponse(message: String?): ErrorResponse {
        // Malformed JSON throws inside Gson; the catch turns any exception into null so the
        // fallback below applies.
        val parsed = try {
            gsonUtils.gson.fromJson(message, ErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
        return parsed ?: ErrorResponse(mutableListOf(Errors(message = message ?: "")))
    }

    /** True when the country or currency list is missing or older than a day. */
    fun shouldRefresh(): Boolean = preferenceManager.allCountries == null || preferenceManager.allCurrencies == null ||
            DateUtil.currentTimeMillis() > DateUtil.addHours(preferenceManager.lastCountryApiCalledAt, 24)

    /** Reloads the country and currency lists (when the connection returns). */
    fun refreshData() {
        fetchCountries(showLoader = false)
        fetchCurrencies(showLoader = false)
    }

    fun fetchCountries(showLoader: Boolean) {
        // Offline calls return silently, with no loader and no LiveData update.
        if (!isNetworkAvailable()) return
        if (showLoader) loading.value = true
        viewModelScope.launch {
            repository.country(LIST_LIMIT).collect { state ->
                when (state.apiStatus) {
                    APIStatus.SUCCESS -> {
                        // Throws if data is null or not a MainResponseCountry.
                        val response = state.data as MainResponseCountry
                        preferenceManager.allCountries = response
                        // Only this fetch stamps the time, so shouldRefresh's 24-hour check
                        // follows the country list.
                        preferenceManager.lastCountryApiCalledAt = DateUtil.currentTimeMillis()
                        // Each country is also stored under its iso2 code; a null data list skips
                        // this step.
                        response.data?.forEach { preferenceManager.setCountryByCode(it.iso2, it) }
                        // Published after caching, so an observer reading PreferenceManager sees
                        // the new list.
                        countryLiveData.value = response
                    }
                    APIStatus.ERROR -> countryLiveData.value = toErrorResponse(state.message)
                    APIStatus.LOADING -> {}
                }
                // The dialog flag is cleared after each state the flow emits.
                if (showLoader) loading.value = false
            }
        }
    }

    fun fetchCurrencies(showLoader: Boolean) {
        if (!isNetworkAvailable()) return
        if (showLoader) loading.value = true
        viewModelScope.launch {
            repository.currency(LIST_LIMIT).collect { state ->
                when (state.apiStatus) {
                    APIStatus.SUCCESS -> {
                        val response = state.data as MainResponseCurrency
                        preferenceManager.allCurrencies = response
                        // Unlike countries, no timestamp is written here.
                        response.data?.forEach { preferenceManager.setCurrencyByCode(it.currencyCode, it) }
                        currencyLiveData.value = response
                    }
                    APIStatus.ERROR -> currencyLiveData.value = toErrorResponse(state.message)
                    APIStatus.LOADING -> {}
                }
                if (showLoader) loading.value = false
            }
        }
    }

    companion object {
        /**
         * Passed as the argument to both list calls.
         */
        const val LIST_LIMIT = 500L
    }
}
