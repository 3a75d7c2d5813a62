/*
 * Asks the server to resend the sign-up verification email for the stored email address and
 * reports the outcome through result, while driving the inherited loading flag. The caller sets
 * email and then calls callResendVerificationEmailSignUpAPI. The repository's flow emits
 * status-tagged items, and each item is mapped on collection: success publishes the response,
 * error publishes a converted error object, and loading keeps the flag on. Observers must check
 * the runtime type of result, because it carries different kinds of objects.
 */
package com.app.belmevex.screens.authentication.verifyaccountinstruction

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.model.request.speed.resendemailsignup.MainRequestResendVerificationEmailSignUp
import com.app.belmevex.model.response.speed.resendemailsignup.MainResponseResendVerificationEmailSignup
import com.app.belmevex.retrofit.APIStatus

import kotlinx.coroutines.launch

import repository.VerifyAccountInstructionRepository

class VerifyAccountInstructionViewModel(
    private val repository: VerifyAccountInstructionRepository,
    application: Application
) : BaseViewModel(repository, application) {

    /**
     * Set this before calling the API, because the request copies it at launch time; otherwise an
     * empty string is sent.
     */
    var email: String = ""

    /**
     * This is typed Any because it holds either the raw wrapper, the parsed response or the value
     * from toErrorResponse.
     */
    private val mutableResult = MutableLiveData<Any>()
    val result: LiveData<Any> = mutableResult

    fun callResendVerificationEmailSignUpAPI() {

        // When offline, no request is made and result is left unchanged, so observers only see
        // loading switch off.
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true

        viewModelScope.launch {

            val mainRequest = MainRequestResendVerificationEmailSignUp(
                email = email
            )

            repository.resendVerificationEmailSignUp(mainRequest).collect {

                when (it.apiStatus) {

                    APIStatus.SUCCESS -> {

                        // A success with no payload still publishes the whole wrapper, so
                        // observers learn that the call finished.
                        if (it.data == null) {
                            mutableResult.value = it
                        } else {

                            // The cast assumes the repository's success data is always this
                            // response type; any other type would throw here.
                            val responseData =
                                it.data as MainResponseResendVerificationEmailSignup
                            mutableResult.value = responseData
                        }

                        loading.value = false
                    }

                    APIStatus.ERROR -> {
                        mutableResult.value = toErrorResponse(it.message)
                        loading.value = false
                    }

                    APIStatus.LOADING -> {
                        loading.value = true
                    }
                }
            }
        }
    }
}
