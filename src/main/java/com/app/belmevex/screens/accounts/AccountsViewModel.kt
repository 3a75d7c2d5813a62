package com.app.belmevex.screens.accounts

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.belmevex.R
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.extension.addNewItemAt
import com.app.belmevex.extension.clearAndAddAll
import com.app.belmevex.model.response.speed.country.CountryData
import com.app.belmevex.model.response.speed.user.AccountsDetails
import com.app.belmevex.model.response.speed.user.MainResponseUser
import com.app.belmevex.retrofit.APIStatus
import repository.AccountsRepository
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * This is a ViewModel which is used to handle datas for accounts.
 **/
class AccountsViewModel(private val accountsRepository: AccountsRepository, application: Application) :
    BaseViewModel(accountsRepository, application) {

    private var loaded = false
    var countryLoaded = false
    var currencyLoaded = false
    private val titleLiveData = MutableLiveData<String>("")
    private val accountsListLiveData = MutableLiveData<List<AccountsDetails>>()
    var sourceData = ""
    var firstLoad = true

    private val userStateLiveData: MutableLiveData<Any?> = MutableLiveData()

    val title: LiveData<String>
        get() {
            return titleLiveData
        }

    val accountsList: LiveData<List<AccountsDetails>>
        get() {
            return accountsListLiveData
        }

    val userState: LiveData<Any?>
        get() {
            return userStateLiveData
        }

    /**
     * This is used to add an item to the Position.
     * @param index index of the data position.
     * @param accountsDetails data to be added in the position.
     **/
    fun addAccountAt(index: Int, accountsDetails: AccountsDetails) {
        addNewItemAt(accountsListLiveData, index, accountsDetails)
    }


    /**
     * This is used to load all the accounts.
     **/
    fun loadAccounts() {
        // Without a connection, loading is cleared and nothing is fetched.
        if (!isNetworkAvailable()) {
            justLoading.value = false
            return
        }

        // Without fresh cached lists, the users call waits until countries and currencies have
        // loaded. Otherwise both flags are set now so the users call can run immediately.
        if (shouldRefresh()) {
            fetchCountries(showLoader = false)
            fetchCurrencies(showLoader = false)
            return
        }

        countryLoaded = true
        currencyLoaded = true
        retrieveIfReady()
    }

    /**
     * This is used to call the API to get users and stored the users details to preferences.
     **/
    fun callRetrieveUsersAPI() {
        if (!isNetworkAvailable()) {
            justLoading.value = false
            return
        }

        justLoading.value = true

        viewModelScope.launch {
            accountsRepository.usersFlow().collect { state ->
                when (state.apiStatus) {
                    APIStatus.SUCCESS -> {
                        // A SUCCESS state is expected to carry a MainResponseUser.
                        val response = state.data as MainResponseUser

                        // A null account list becomes an empty list, which clears the screen
                        // rather than leaving old rows.
                        val accountsDetails = response.accountsDetails ?: arrayListOf()

                        preferenceManager.allAccountsDetails = response

                        clearAndAddAll(accountsListLiveData, accountsDetails)

                        selectCountry(response.country)
                        loaded = true
                        userStateLiveData.value = response
                        justLoading.value = false
                    }
                    APIStatus.ERROR -> {
                        // Clearing loaded lets a later retrieveIfReady retry the call.
                        loaded = false
                        userStateLiveData.value = toErrorResponse(state.message)
                        justLoading.value = false
                    }
                    APIStatus.LOADING -> {
                        justLoading.value = true
                    }
                }
            }
        }
    }

    /**
     * This is used to call the users API once countries and currencies are loaded.
     **/
    fun retrieveIfReady() {
        // The users API runs only when both flags are set, firstLoad is false and no successful
        // load has happened yet. This keeps repeated readiness checks from fetching twice.
        if (isReady() && !firstLoad) {
            if (!loaded) {
                callRetrieveUsersAPI()
            }
        }
    }

    /**
     * This is used to check whether countries and currencies are ready or not.
     **/
    fun isReady(): Boolean {
        return countryLoaded && currencyLoaded
    }

    /**
     * This is used to make all the values to default.
     **/
    fun reset() {
        // firstLoad and sourceData are kept, so a reset does not reopen the first-load gate.
        loaded = false
        countryLoaded = false
        currencyLoaded = false
    }

    /**
     * This is used to set the source data and the title.
     **/
    fun setFromData(fromData: String) {
        sourceData = fromData
        // An empty sourceData selects the account title; any other value selects the
        // switch-account title.
        titleLiveData.value =
            if (sourceData.isEmpty()) application.getString(R.string.title_account) else application.getString(
                R.string.title_switch_account
            )
    }


    /**
     * This is used to set the selected Country.
     **/
    fun selectCountry(country: String) {
        // Country and currency are chosen only when sourceData is empty.
        if (sourceData.isEmpty()) {
            val allCountries = preferenceManager.allCountries
            val countries = allCountries?.data ?: arrayListOf()

            if (countries.isEmpty()) return

            val matchingCountries = ArrayList<CountryData>()
            countries.forEach {
                // Both sides are lowercased with Locale.ROOT so that device-language casing rules
                // cannot change the match.
                if (it.shortName.lowercase(Locale.ROOT) == country.lowercase(Locale.ROOT))
                    matchingCountries.add(it)
            }

            if (matchingCountries.isEmpty()) return


            // If several countries share the short name, the first one wins.
            val currentCountry = matchingCountries[0]
            preferenceManager.setCurrentCountry(currentCountry)

            // If the preferred currency is not stored, the currency falls back to USD.
            val preferredCurrency = preferenceManager.getCurrencyByCode(currentCountry.preferredCurrencyCode)
            if (preferredCurrency == null) {
                val currentCurrency = preferenceManager.getCurrencyByCode("USD")
                preferenceManager.currentFiatCurrency = currentCurrency!!
            } else {
                preferenceManager.currentFiatCurrency = preferredCurrency
            }
        }
    }
}
