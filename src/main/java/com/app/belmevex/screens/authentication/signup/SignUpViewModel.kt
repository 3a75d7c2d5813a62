/*
 * Drives a sign-up form: five MutableLiveData inputs are validated, sent as a sign-up request, and
 * on success the same values are submitted as a HubSpot form. Each network call runs in
 * viewModelScope, and its flow of APIState values goes through a small collector back into
 * handleSignUpState or handleHubSpotState. Those handlers post results and toggle the shared
 * loading flag. The order is fixed: onSignUpClicked validates, callSignUpAPI sends, and only a
 * sign-up SUCCESS starts the HubSpot call.
 */
package com.app.belmevex.screens.authentication.signup

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.DateUtil
import repository.SignUpRepository
import logging.AppLogger
import com.app.belmevex.R
import com.app.belmevex.base.BaseMessageState
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.model.request.hubspot.submitformdata.Fields
import com.app.belmevex.model.request.hubspot.submitformdata.MainRequestHubSpotSubmitFormData
import com.app.belmevex.model.request.speed.signup.MainRequestSignup
import com.app.belmevex.model.response.hubspot.submitformdata.MainResponseHubSpotSubmitFormData
import com.app.belmevex.model.response.speed.country.CountryData
import com.app.belmevex.model.response.speed.signup.MainResponseSignup
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.APIStatus
import kotlinx.coroutines.launch

class SignUpViewModel(private val signUpRepository: SignUpRepository, application: Application) : BaseViewModel(signUpRepository, application) {
    /**
     * Inputs start as empty strings, so the toString calls below yield an empty string rather than
     * the text "null" until a value is set.
     */
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val email = MutableLiveData("")
    val country = MutableLiveData("")
    val password = MutableLiveData("")
    val loadingLive = MutableLiveData(false)
    private val error = MutableLiveData<SignUpMessageState>()
    val errorLive: LiveData<SignUpMessageState> = error
    /**
     * Typed Any because it carries a MainResponseSignup, the raw APIState when the body is null,
     * or whatever toErrorResponse returns.
     */
    private val signUpResult = MutableLiveData<Any>()
    val signUpResultLive: LiveData<Any> = signUpResult
    private val hubSpotResult = MutableLiveData<Any>()
    val hubSpotResultLive: LiveData<Any> = hubSpotResult


    /**
     * Uses the stored inputs without trimming, unlike the sign-up request, adds three fixed app
     * fields, and stamps the request with the string form of DateUtil.getNetworkTime().
     */
    private fun buildHubSpotRequest(): MainRequestHubSpotSubmitFormData {
        val listOfFields = mutableListOf<Fields>()
        listOfFields.add(Fields("0-1", "firstname", firstName.value.toString()))
        listOfFields.add(Fields("0-1", "lastname", lastName.value.toString()))
        listOfFields.add(Fields("0-1", "email", email.value.toString()))
        listOfFields.add(Fields("0-1", "country", country.value.toString()))
        listOfFields.add(Fields("0-1", "platform", "Android"))
        listOfFields.add(Fields("0-1", "version", "1.1.1.0.0.0.fp.gps"))
        listOfFields.add(Fields("0-1", "app_type", "POS"))
        return MainRequestHubSpotSubmitFormData(DateUtil.getNetworkTime().toString(), listOfFields)
    }

    /**
     * A null selection is ignored, so the previous country stays; otherwise the country's
     * shortName is stored.
     */
    fun setCountry(data: CountryData?) {
        data?.let {
            country.value = it.shortName
        }
    }

    fun onSignUpClicked() {
        if (validateInputs()) {
            callSignUpAPI()
        }
    }

    /**
     * The request is built inside the coroutine, so it reads the inputs at launch time and trims
     * each one. collect suspends until the repository flow completes, and viewModelScope cancels
     * it if the ViewModel is cleared.
     */
    fun callSignUpAPI() {
        if (isNetworkAvailable()) {
            loading.value = true
            viewModelScope.launch {
                val mainRequest = MainRequestSignup(
                    firstName.value.toString().trim(),
                    lastName.value.toString().trim(),
                    email.value.toString().trim(),
                    country.value.toString().trim(),
                    password.value.toString().trim()
                )
                signUpRepository.signup(mainRequest).collect(SignUpCollector(this@SignUpViewModel))
            }
        } else {
            // Without network nothing is sent and loading is cleared.
            loading.value = false
        }
    }

    /**
     * Runs after a successful sign-up; it sets loading again, and handleHubSpotState is what
     * clears it on success or error.
     */
    fun callHubSpotSubmitFormDataAPI() {
        if (isNetworkAvailable()) {
            loading.value = true
            viewModelScope.launch {
                signUpRepository.hubSpotSubmitFormData(buildHubSpotRequest()).collect(SubmitFormDataCollector(this@SignUpViewModel))
            }
        } else {
            loading.value = false
        }
    }

    /**
     * Both checks always run, so both can post their messages. When both fail, error ends up
     * holding Password because it is assigned last, and the method returns false.
     */
    fun validateInputs(): Boolean {
        var emailValid = true
        var passwordValid = true
        if (!isValidEmail(email.value.toString().trim())) {
            emailValid = false
            error.value = SignUpMessageState.InvalidField("Email Address")
        }
        if (!validatePassword(password.value.toString().trim())) {
            passwordValid = false
            error.value = SignUpMessageState.InvalidField("Password")
        }
        return emailValid && passwordValid
    }

    /**
     * Checks stop at the first failure and post one snackbar for it. Each pattern must match the
     * whole string, so the .* on both sides makes it mean "contains at least one". With a minimum
     * of 8, Abcdefg1 passes, abcdefg1 fails the upper-case check, and Abc1 fails the length check
     * first.
     */
    fun validatePassword(password: String): Boolean {
        val min = resources.getInteger(R.integer.password_min_length)
        if (password.length < min) {
            messages.value =
                BaseMessageState.SnackbarMessage(resources.getString(R.string.error_password_min_length, min))
            return false
        }
        if (!password.matches(".*[A-Z]+.*".toRegex())) {
            messages.value =
                BaseMessageState.SnackbarMessage(resources.getString(R.string.error_password_upper_case_letter))
            return false
        }
        if (!password.matches(".*[a-z]+.*".toRegex())) {
            messages.value =
                BaseMessageState.SnackbarMessage(resources.getString(R.string.error_password_lower_case_letter))
            return false
        }
        if (!password.matches(".*[0-9]+.*".toRegex())) {
            messages.value =
                BaseMessageState.SnackbarMessage(resources.getString(R.string.error_password_one_number))
            return false
        }
        return true
    }

    /**
     * Called for each emission of the sign-up flow. SUCCESS leaves loading set because the HubSpot
     * call started here keeps it on until its own result arrives. ERROR clears it, and any status
     * other than these three is ignored.
     */
    internal suspend fun handleSignUpState(state: APIState<*>) {
        when (state.apiStatus) {
            APIStatus.SUCCESS -> {
                if (state.data == null) {
                    // A success with no body posts the APIState itself, so observers still get a
                    // value.
                    signUpResult.value = state
                } else {
                    // A body of any other type throws ClassCastException at this cast.
                    val response = state.data as MainResponseSignup
                    signUpResult.value = response
                }

                // A successful sign-up is followed by the HubSpot form submission
                callHubSpotSubmitFormDataAPI()
            }
            APIStatus.ERROR -> {
                signUpResult.value = toErrorResponse(state.message)
                loading.value = false
            }
            APIStatus.LOADING -> {
                loading.value = true
            }
            else -> {}
        }
    }

    /**
     * Called for each emission of the HubSpot flow. Both SUCCESS and ERROR end the loading that
     * began with the sign-up call and post to hubSpotResult, so observers get one result either
     * way.
     */
    internal suspend fun handleHubSpotState(state: APIState<*>) {
        when (state.apiStatus) {
            APIStatus.SUCCESS -> {
                AppLogger.log("HubSpot API Success")
                // A success without a body is posted as the state itself, as the error branch does.
                val response = state.data as MainResponseHubSpotSubmitFormData? ?: state
                hubSpotResult.value = response
                loading.value = false
            }
            APIStatus.ERROR -> {
                AppLogger.log("HubSpot API Failure")
                if (state.data == null) {
                    hubSpotResult.value = state
                } else {
                    val response = state.data as MainResponseHubSpotSubmitFormData
                    hubSpotResult.value = response
                }
                loading.value = false
            }
            APIStatus.LOADING -> {
                loading.value = true
            }
            else -> {}
        }
    }
}
