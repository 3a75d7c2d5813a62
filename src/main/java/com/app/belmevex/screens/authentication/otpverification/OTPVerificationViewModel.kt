/*
 * Runs the resend-OTP and verify-OTP requests made after login and publishes each outcome through
 * its own LiveData, alongside the loading flag inherited from BaseViewModel. Both calls follow the
 * same path: check the network, raise loading, collect the repository's flow in viewModelScope,
 * then map SUCCESS, LOADING and ERROR onto the LiveData and the loading flag. Verify success also
 * writes login time and tokens to preferenceManager before the result is posted.
 */
package com.app.belmevex.screens.authentication.otpverification

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.model.request.speed.resendotplogin.MainRequestResendOTPLogin
import com.app.belmevex.model.request.speed.verifyotplogin.MainRequestVerifyOTPLogin
import com.app.belmevex.model.response.speed.login.MainResponseLogin
import com.app.belmevex.model.response.speed.resendotplogin.MainResponseResendOTPLogin
import com.app.belmevex.retrofit.APIStatus

import app.net.DateUtil

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import repository.OTPVerificationRepository

class OTPVerificationViewModel(
    private val otpVerificationRepository: OTPVerificationRepository,
    application: Application
) : BaseViewModel(otpVerificationRepository, application) {

    /**
     * Typed Any because it holds either the response object or whatever toErrorResponse returns,
     * so observers must check the type.
     */
    private val mutableResendResult = MutableLiveData<Any>()
    val resendResult: LiveData<Any> = mutableResendResult

    private val mutableVerifyResult = MutableLiveData<Any>()
    val verifyResult: LiveData<Any> = mutableVerifyResult

    /**
     * Offline, loading is cleared and nothing is posted, so observers receive no result for this
     * call.
     */
    fun callResendOTPAfterLoginAPI(session: String) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true

        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val requestMain = MainRequestResendOTPLogin(
                session = session
            )
            otpVerificationRepository.resendOTPAfterLogin(requestMain)
                .collect { result ->
                    when (result.apiStatus) {
                        APIStatus.SUCCESS -> {
                            // The cast throws ClassCastException if data is another type, before
                            // any value is posted.
                            result.data as MainResponseResendOTPLogin
                            mutableResendResult.value = result.data
                            loading.value = false
                        }
                        // The repository flow may emit LOADING before its final status; this keeps
                        // the indicator on.
                        APIStatus.LOADING -> loading.value = true
                        APIStatus.ERROR -> {
                            // Errors go into the same LiveData as successes, which is why it is
                            // typed Any.
                            mutableResendResult.value = toErrorResponse(result.message)
                            loading.value = false
                        }
                        else -> {}
                    }
                }
        }
    }

    fun callVerifyOTPAfterLoginAPI(session: String, otp: String) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true

        viewModelScope.launch {
            val requestMain = MainRequestVerifyOTPLogin(
                session = session,
                otp = otp
            )
            otpVerificationRepository.verifyOTPAfterLogin(requestMain)
                .collect { result ->
                    when (result.apiStatus) {
                        APIStatus.SUCCESS -> {
                            val loginResponse = result.data as MainResponseLogin

                            // Login time is stored as the current epoch millis from DateUtil at
                            // the moment verification succeeds.
                            preferenceManager.loginAt = (
                                DateUtil.currentTimeMillis()
                            )

                            preferenceManager.accessToken = loginResponse.accessToken
                            preferenceManager.idToken = loginResponse.idToken
                            // Null refresh token, session and firebase token are stored as empty
                            // strings; accessToken and idToken are assigned as returned.
                            preferenceManager.setRefreshToken(loginResponse.refreshToken ?: "")
                            preferenceManager.session = loginResponse.session ?: ""
                            preferenceManager.firebaseToken = loginResponse.firebaseToken ?: ""

                            // Posted only after preferences are written, so an observer reacting
                            // to it can already read the new tokens.
                            mutableVerifyResult.value = result.data
                            loading.value = false
                        }
                        APIStatus.LOADING -> loading.value = true
                        APIStatus.ERROR -> {
                            mutableVerifyResult.value = toErrorResponse(result.message)
                            loading.value = false
                        }
                        else -> {}
                    }
                }
        }
    }
}
