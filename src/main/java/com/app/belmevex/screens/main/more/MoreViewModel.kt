/*
 * Sends the logout request for the stored session and publishes its outcome, or an error built
 * from the failure message, through a LiveData typed Any, while toggling the loading flag.
 */
package com.app.belmevex.screens.main.more

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.model.request.speed.logout.MainRequestLogout
import com.app.belmevex.model.response.speed.logout.MainResponseLogout
import com.app.belmevex.retrofit.APIStatus
import kotlinx.coroutines.launch
import repository.MoreRepository

class MoreViewModel(private val moreRepository: MoreRepository, application: Application): BaseViewModel(moreRepository, application) {

    private val resultLiveData = MutableLiveData<Any>()
    fun getLiveResult(): LiveData<Any> {
        return resultLiveData
    }

    fun logout() {
        // With no network nothing is sent and loading is left untouched; a missing session is sent
        // as an empty string.
        if (!isNetworkAvailable()) return
        loading.value = true
        val apiParams = MainRequestLogout(preferenceManager.session ?: "")
        // viewModelScope runs on the main dispatcher, so the collector can assign LiveData values
        // directly.
        viewModelScope.launch {
            moreRepository.logout(apiParams).collect {
                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        // A success without a body posts the status wrapper itself, which the
                        // fragment still treats as a completed logout.
                        if (it.data == null) {
                            resultLiveData.value = it
                        } else {
                            // The cast requires the body to be a MainResponseLogout and throws
                            // otherwise.
                            val result = it.data as MainResponseLogout
                            resultLiveData.value = result
                        }
                        loading.value = false
                    }
                    APIStatus.ERROR -> {
                        resultLiveData.value = toErrorResponse(it.message)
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
