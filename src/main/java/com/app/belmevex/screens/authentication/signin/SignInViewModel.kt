/*
 * Runs the sign-in screen's requests. submitSignIn checks the email, then calls verify-user, and a
 * successful verify-user calls login; each call runs in a coroutine that collects a repository
 * flow. Both calls share the loading flag and post their errors to verifyUserResult. A successful
 * login stores tokens in preferences and posts the response to loginResult.
 */
package com.app.belmevex.screens.authentication.signin

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.DateUtil
import repository.SignInRepository
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.model.request.speed.login.MainRequestLogin
import com.app.belmevex.model.request.speed.verifyUser.MainRequestVerifyUser
import com.app.belmevex.model.response.speed.login.MainResponseLogin
import com.app.belmevex.model.response.speed.verifyUser.MainResponseVerifyUser
import com.app.belmevex.retrofit.APIStatus
import kotlinx.coroutines.launch

class SignInViewModel(private val signInRepository: SignInRepository, application: Application) : BaseViewModel(signInRepository, application) {
    val email = MutableLiveData("")
    val password = MutableLiveData("")

    /**
     * Set only to a FieldError for the email field when validation fails; nothing here clears it.
     */
    private val _validationError = MutableLiveData<ValidationState>()
    val validationError: LiveData<ValidationState> = _validationError

    private val _loginResult = MutableLiveData<Any>()
    val loginResult: LiveData<Any> = _loginResult

    /**
     * Carries verify-user success and also the error responses of both calls, so observers must
     * tell them apart by type.
     */
    private val _verifyUserResult = MutableLiveData<Any>()
    val verifyUserResult: LiveData<Any> = _verifyUserResult

    private fun callLoginAPI() {
        // Without a network it only clears loading and returns, so neither result LiveData gets a
        // value.
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        viewModelScope.launch {
            // Built inside the coroutine from the current field values; a null value becomes the
            // text "null" through toString.
            val requestLogin = MainRequestLogin(email = email.value.toString(), password = password.value.toString())
            signInRepository.login(requestLogin).collect { mainMFAResponse ->
                when (mainMFAResponse.apiStatus) {
                    APIStatus.SUCCESS -> {
                        val loginResponse = mainMFAResponse.data as MainResponseLogin
                        preferenceManager.accessToken = loginResponse.accessToken
                        preferenceManager.idToken = loginResponse.idToken
                        // A missing refresh token is stored as an empty string.
                        preferenceManager.refreshToken = loginResponse.refreshToken ?: ""
                        // With MFA enabled, the login time, session and Firebase token keep their
                        // earlier values.
                        if (!loginResponse.mfaEnabled) {
                            preferenceManager.loginAt = DateUtil.currentTimeMillis()
                            preferenceManager.session = loginResponse.session ?: ""
                            preferenceManager.firebaseToken = loginResponse.firebaseToken ?: ""
                        }
                        _loginResult.value = loginResponse
                        loading.value = false
                    }
                    APIStatus.ERROR -> {
                        // Login errors go to the verify-user result, not to loginResult.
                        _verifyUserResult.value = toErrorResponse(mainMFAResponse.message)
                        loading.value = false
                    }
                    APIStatus.LOADING -> loading.value = true
                }
            }
        }
    }

    private fun callVerifyUserAPI() {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        viewModelScope.launch {
            val requestVerifyUser = MainRequestVerifyUser(email.value.toString())
            signInRepository.verifyUser(requestVerifyUser).collect { mainMFAResponse ->
                when (mainMFAResponse.apiStatus) {
                    APIStatus.SUCCESS -> {
                        val verifyUserResponse = mainMFAResponse.data as MainResponseVerifyUser
                        // A verified user goes straight on to the login call
                        callLoginAPI()
                        _verifyUserResult.value = verifyUserResponse
                    }
                    APIStatus.ERROR -> {
                        _verifyUserResult.value = toErrorResponse(mainMFAResponse.message)
                        loading.value = false
                    }
                    APIStatus.LOADING -> loading.value = true
                }
            }
        }
    }

    private fun validateEmail(): Boolean = when {
        // Trimming applies only to this check; requests send the untrimmed email.
        !isValidEmail(email.value.toString().trim()) -> {
            _validationError.value = ValidationState.FieldError("Email Address")
            false
        }
        else -> true
    }

    /**
     * An invalid email only sets validationError, and no request is made.
     */
    fun submitSignIn() {
        if (validateEmail()) {
            callVerifyUserAPI()
        }
    }
}
