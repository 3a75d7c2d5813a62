package com.app.belmevex.screens.authentication.forgotpassword

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.model.request.speed.forgotpassword.MainRequestForgotPassword
import com.app.belmevex.model.response.speed.forgotpassword.MainResponseForgotPassword
import com.app.belmevex.retrofit.APIStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import repository.ForgotPasswordRepository
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val repository: ForgotPasswordRepository,
    application: Application
) : BaseViewModel(repository, application) {
    /**
     * Starts as "", so value.toString() yields "" rather than "null" before any input.
     */
    private val email = MutableLiveData("")

    private val _state = MutableLiveData<FormState>()
    val state: LiveData<FormState> = _state
    private val _result = MutableLiveData<Any>()
    val result: LiveData<Any> = _result

    /**
     * Calls the forgot password API to initiate an email reset instruction.
     * - If there is no internet, it prevents making the request.
     * - If the request is successful, the response data is posted, or the state itself when it has no data.
     * - If an error occurs, an `ErrorResponse` is posted.
     * - While the request is in progress, loading state is managed accordingly.
     */
    fun callForgotPasswordAPI(email: String) {
        // Without internet, no request is made and nothing is posted to result, so the screen gets
        // no success or error.
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        viewModelScope.launch {
            // Loading stays true across LOADING emissions until a SUCCESS or ERROR arrives. Other
            // statuses leave it unchanged.
            repository.forgotPassword(MainRequestForgotPassword(email)).collect {
                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        // With no data, the whole state object is posted, and the activity handles
                        // it in its APIState branch.
                        if (it.data == null) {
                            _result.value = it
                        } else {
                            // Non-null data is assumed to be a MainResponseForgotPassword. Any
                            // other type throws ClassCastException.
                            val mainResponseForgotPassword = it.data as MainResponseForgotPassword
                            _result.value = mainResponseForgotPassword
                        }
                        loading.value = false
                    }
                    APIStatus.ERROR -> {
                        _result.value = toErrorResponse(it.message)
                        loading.value = false

                    }
                    APIStatus.LOADING -> {
                        loading.value = true
                    }
                    else -> {
                        // Nothing to do here
                    }
                }
            }
        }
    }

    fun getEmail(): MutableLiveData<String> {
        return email
    }

    /**
     * Validates the email input before triggering the API call.
     * - If the email is invalid, emits an `InvalidField` state.
     * - If valid, returns true.
     */
    fun validateEmail(): Boolean {
        return if (isValidEmail(email.value.toString().trim())) {
            true
        } else {
            // The field name is matched by the activity's observeFormState check.
            _state.value = FormState.InvalidField("Email Address")
            false
        }
    }

    /**
     * Submits the email input for password reset after successful validation.
     * - Calls the API if email validation succeeds.
     */
    fun submit() {
        if (validateEmail()) {
            callForgotPasswordAPI(email.value.toString().trim())
        }
    }

}
