/*
 * Holds where the screen was opened from and a title LiveData that the layout observes, and
 * setFrom sets both together.
 */
package com.app.belmevex.screens.common.webview

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.belmevex.R
import com.app.belmevex.base.BaseViewModel
import repository.WebViewRepository

class WebViewViewModel(webViewRepository: WebViewRepository, application: Application) :
    BaseViewModel(
        webViewRepository,
        application,
    ) {
    private val title = MutableLiveData("")
    fun getTitle(): LiveData<String> = title

    var from: String = ""
        private set

    /**
     * Maps the FROM value to a string resource, so "PAYMENT_QR" gives the pay-now title; any other
     * value, including an empty one, gives an empty title.
     */
    fun setFrom(fromData: String) {
        from = fromData
        title.value =
            when (from) {
                "PRIVACY_POLICY" -> context.getString(R.string.action_privacy_policy)
                "TERMS_CONDITION" -> context.getString(R.string.action_terms_of_service)
                "PAYMENT_QR" -> context.getString(R.string.title_pay_now)
                else -> ""
            }
    }
}
