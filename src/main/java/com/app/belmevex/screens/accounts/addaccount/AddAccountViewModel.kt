/*
 * Holds the add-account form state and runs account creation. businessName and countryCode are
 * LiveData the screen binds to and observes. onCreateClick validates them, builds a
 * MainRequestCreateAccount from the trimmed values, and collects the repository's flow in
 * viewModelScope. Each emitted state drives the inherited loading flag, and the outcome, an
 * AccountsDetails or the result of toErrorResponse, is posted to accountDetails with the fields
 * cleared.
 */
package com.app.belmevex.screens.accounts.addaccount

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.AddAccountRepository
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.belmevex.model.response.speed.country.CountryData
import com.app.belmevex.model.response.speed.user.AccountsDetails
import com.app.belmevex.retrofit.APIStatus
import kotlinx.coroutines.launch

/**
 * ViewModel for handling operations in the add account screen.
 *
 * Extends [BaseViewModel] to provide shared functionality like loading state.
 * Responsible for:
 * - Triggering account creation through the repository [AddAccountRepository].
 * - Observing and mapping success/error API responses.
 */
class AddAccountViewModel(
    private val addAccountRepository: AddAccountRepository,
    application: Application,
) : BaseViewModel(addAccountRepository, application) {

    val businessName = MutableLiveData("")
    val countryCode = MutableLiveData("")

    /**
     * Typed Any because it holds either the created AccountsDetails or an error object, so
     * observers must check the type.
     */
    private val _accountDetailsResponse = MutableLiveData<Any>()
    val accountDetails: LiveData<Any> get() = _accountDetailsResponse

    fun onCreateClick() = callCreateAccountAPI()

    private fun callCreateAccountAPI() {
        // Failing validation, including when isNetworkAvailable returns false, returns silently:
        // loading is reset and nothing is posted.
        if (!validateFields()) {
            loading.value = false
            return
        }

        loading.value = true

        val request = MainRequestCreateAccount(
            businessName.value.toString().trim(),
            countryCode.value.toString().trim(),
        )

        viewModelScope.launch {
            addAccountRepository.createAccount(request).collect { state ->
                when (state.apiStatus) {
                    APIStatus.SUCCESS -> {
                        val account = state.data as AccountsDetails
                        // Fields are cleared before the result is posted, so observers of the
                        // fields see empty values and the button disabled by the time the account
                        // arrives.
                        clearFields()
                        _accountDetailsResponse.value = account
                        loading.value = false
                    }
                    APIStatus.ERROR -> {
                        _accountDetailsResponse.value = toErrorResponse(state.message)
                        clearFields()
                        loading.value = false
                    }
                    // LOADING keeps the loading flag on; any other status is ignored.
                    APIStatus.LOADING -> loading.value = true
                    else -> {}
                }
            }
        }
    }

    private fun validateFields(): Boolean = isNetworkAvailable() &&
            businessName.value.toString().trim().isNotEmpty() && countryCode.value.toString().trim().isNotEmpty()

    fun clearFields() {
        businessName.value = ""
        countryCode.value = ""
    }

    fun setSelectedCountryObject(data: CountryData?) {
        // Only shortName is kept, and a null country leaves the current code untouched.
        data?.let{ countryCode.value = it.shortName }
    }
}
