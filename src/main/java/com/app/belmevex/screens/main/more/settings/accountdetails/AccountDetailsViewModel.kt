/*
 * Keeps the editable account fields as LiveData, fills them from the account details stored in
 * preferenceManager, and sends an update request built from them. callUpdateUserAPI collects the
 * repository flow and keeps loading in step with each status. On success it saves the returned
 * user to preferences, refreshes the fields from there and publishes the user on userResult; on
 * error it publishes an error response instead. onCountrySelected changes the country field that
 * the next update sends.
 */
package com.app.belmevex.screens.main.more.settings.accountdetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.AccountDetailsRepository
import com.app.belmevex.R
import com.app.belmevex.base.BaseMessageState.SnackbarMessage
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.model.request.speed.updateuser.MainRequestUpdateUser
import com.app.belmevex.model.response.speed.country.CountryData
import com.app.belmevex.model.response.speed.user.MainResponseUser
import com.app.belmevex.retrofit.APIStatus
import kotlinx.coroutines.launch

class AccountDetailsViewModel(
    private val accountDetailsRepository: AccountDetailsRepository,
    application: Application
) :
    BaseViewModel(accountDetailsRepository, application) {

    /**
     * Set from preferences by populateFields, and on a successful update.
     */
    var currentUser: MainResponseUser? = null
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val email = MutableLiveData("")
    val country = MutableLiveData("")

    /**
     * Typed Any? because it carries either a MainResponseUser or the object returned by
     * toErrorResponse.
     */
    private val userLiveData = MutableLiveData<Any?>()
    val userResult: LiveData<Any?> = userLiveData

    fun callUpdateUserAPI() {
        // With no network, no request is made and nothing is posted to userResult; only the
        // loading flag is cleared.
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true

        viewModelScope.launch {
            // The first and last names are trimmed but country is sent as stored; email is shown
            // but never sent.
            val mainRequestUpdateUser = MainRequestUpdateUser(
                firstName.value.toString().trim(),
                lastName.value.toString().trim(),
                country.value.toString()
            )
            accountDetailsRepository.updateUser(mainRequestUpdateUser).collect {
                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        val user = it.data as MainResponseUser
                        messages.value = SnackbarMessage(resources.getString(R.string.message_your_account_details_updated))
                        // This must run before populateFields, which reads back from preferences;
                        // in the other order the fields would show the old stored user.
                        preferenceManager.allAccountsDetails = user
                        currentUser = user
                        populateFields()
                        userLiveData.value = user
                        loading.value = false
                    }
                    APIStatus.ERROR -> {
                        userLiveData.value = toErrorResponse(it.message)
                        loading.value = false
                    }
                    APIStatus.LOADING -> {
                        loading.value = true
                    }
                }
            }
        }
    }

    fun populateFields() {
        currentUser = preferenceManager.allAccountsDetails
        // A missing stored user or a null field becomes an empty string, matching the initial
        // LiveData values.
        firstName.value = currentUser?.firstName ?: ""
        lastName.value = currentUser?.lastName ?: ""
        email.value = currentUser?.email ?: ""
        country.value = currentUser?.country ?: ""
    }

    fun onCountrySelected(country: CountryData?) {
        // A null selection leaves both the field and the stored current country unchanged.
        if (country == null) {
            return
        }
        this.country.value = country.shortName
        preferenceManager.setCurrentCountry(country)
    }
}
