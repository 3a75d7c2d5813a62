/*
 * Holds the data behind a searchable picker that lists either fiat currencies or countries. A
 * caller sets the list type first, which picks the title and decides which cached list loadList
 * reads. loadList then either fetches both lists or copies the cached list into the matching full
 * list and its filtered LiveData. Search calls change only the filtered LiveData and filter from
 * the full copy, so clearing a query restores everything without reloading.
 */
package com.app.belmevex.screens.common.searchlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.belmevex.R
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.extension.clearAndAddAll
import com.app.belmevex.model.response.speed.country.CountryData
import com.app.belmevex.model.response.speed.currency.CurrencyData
import kotlinx.coroutines.launch
import repository.SearchListRepository
import java.util.ArrayList

class SearchListViewModel(searchListRepository: SearchListRepository, application: Application) : BaseViewModel(searchListRepository, application) {

    private val title = MutableLiveData<String>("")
    var listType: String = ""
        private set

    /**
     * Full list that searches never change, so each query filters from the complete set.
     */
    private val allCurrencies = ArrayList<CurrencyData>()
    val filteredCurrencies = MutableLiveData<List<CurrencyData>>()

    private val allCountries = ArrayList<CountryData>()
    val filteredCountries = MutableLiveData<List<CountryData>>()

    fun getTitle(): LiveData<String> = title

    fun getAllCurrencies(): List<CurrencyData> = allCurrencies

    fun getAllCountries(): List<CountryData> = allCountries




    /**
     * Any type other than the two known keys leaves the title empty, and loadList then builds no
     * list for it.
     */
    fun setListType(fromData: String) {
        listType = fromData
        title.value = when (listType) {
            "FIAT_CURRENCY" -> context.getString(R.string.title_select_currency)
            "COUNTRY" -> context.getString(R.string.title_select_country)
            else -> ""
        }
    }

    fun loadList() {
        if (isNetworkAvailable()) {
            when {
                // When a refresh is due, both lists are fetched whatever the current type, and the
                // cached branches below are skipped.
                shouldRefresh() -> {
                    fetchCurrencies(showLoader = false)
                    fetchCountries(showLoader = false)
                }
                listType == "FIAT_CURRENCY" -> {
                    val currencyResponse = preferenceManager.allCurrencies
                    // A missing cached response falls back to an empty list, so the picker shows
                    // nothing instead of failing.
                    val currentCurrencyList = currencyResponse?.data ?: ArrayList<CurrencyData>()
                    prepareFiatCurrencyList(currentCurrencyList)
                }
                listType == "COUNTRY" -> {
                    val countryResponse = preferenceManager.allCountries
                    val currentCountryList = countryResponse?.data ?: ArrayList<CountryData>()
                    prepareCountryList(currentCountryList)
                }
            }
        } else {
            // Offline, no list is built; only the loading flag is cleared.
            loading.value = false
        }
    }

    fun prepareFiatCurrencyList(currentCurrencyList: List<CurrencyData>) {
        viewModelScope.launch {
            // Only currencies that carry a country code are listed
            val filteredList = ArrayList(currentCurrencyList.filter { !it.countryCode.isNullOrBlank() })
            allCurrencies.clear()
            allCurrencies.addAll(filteredList)
            filteredCurrencies.clearAndAddAll(filteredList)
        }
    }

    fun prepareCountryList(currentCountryList: List<CountryData>) {
        viewModelScope.launch {
            allCountries.clear()
            allCountries.addAll(currentCountryList)
            filteredCountries.clearAndAddAll(currentCountryList)
        }
    }

    fun searchCurrency(currencyName: String) {
        viewModelScope.launch {
            if (currencyName.isEmpty()) {
                filteredCurrencies.clearAndAddAll(allCurrencies)
            } else {
                // Case-insensitive substring match on name or code; for example "us" matches a
                // currency whose code is "USD".
                val newList =
                    allCurrencies.filter { it.currencyName.lowercase().contains(currencyName.lowercase()) || it.currencyCode.lowercase().contains(currencyName.lowercase()) }
                filteredCurrencies.clearAndAddAll(newList)
            }
        }
    }

    fun searchCountry(countryName: String) {
        viewModelScope.launch {
            if (countryName.isEmpty()) {
                filteredCountries.clearAndAddAll(allCountries)
            } else {
                // Matches short name or ISO2 code, ignoring case; an empty query shows the full
                // list again.
                val newList = allCountries.filter { it.shortName.lowercase().contains(countryName.lowercase()) || it.iso2.lowercase().contains(countryName.lowercase()) }
                filteredCountries.clearAndAddAll(newList)
            }
        }
    }
}
