package com.app.belmevex.screens.main.balance.payments

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.model.response.speed.payments.MainResponsePayments
import com.app.belmevex.model.response.speed.payments.PaymentsData
import com.app.belmevex.retrofit.APIStatus
import kotlinx.coroutines.launch
import payments.PaymentsRepository

/**
 * Pages through the payments list. A null item at the end stands for the loading row while the
 * next page is requested; it is replaced by that page.
 */
class PaymentsViewModel(private val paymentsRepository: PaymentsRepository, application: Application) : BaseViewModel(paymentsRepository, application) {

    private var hasMore = false

    private val paymentList = MutableLiveData<MutableList<PaymentsData?>>(mutableListOf())
    val payments: LiveData<MutableList<PaymentsData?>> get() = paymentList

    private val responseLiveData = MutableLiveData<Any>()
    val responses: LiveData<Any> get() = responseLiveData

    /** True while a first or refreshed page loads. */
    val refreshing = MutableLiveData<Boolean>()

    fun hasMorePages(): Boolean = hasMore

    fun addPayment(payment: PaymentsData?) {
        paymentList.value = (paymentList.value ?: mutableListOf()).apply { add(payment) }
    }

    fun requestPayments(pageSize: Long, lastPaymentId: String?, isRefreshed: Boolean) {
        if (!isNetworkAvailable()) return
        if (isRefreshed) {
            refreshing.value = true
            loading.value = true
        }
        viewModelScope.launch {
            paymentsRepository.payments(pageSize, lastPaymentId ?: "").collect { state ->
                val list = paymentList.value ?: mutableListOf()
                if (list.lastOrNull() == null && list.isNotEmpty()) list.removeAt(list.size - 1)
                when (state.apiStatus) {
                    APIStatus.SUCCESS -> {
                        val response = state.data as MainResponsePayments
                        hasMore = response.hasMore
                        if (isRefreshed) list.clear()
                        list.addAll(response.paymentsData ?: mutableListOf())
                        paymentList.value = list
                        responseLiveData.value = response
                    }
                    APIStatus.ERROR -> {
                        // The list is posted after the error, so a failed next page keeps the loaded list shown.
                        responseLiveData.value = toErrorResponse(state.message)
                        paymentList.value = list
                    }
                    APIStatus.LOADING -> {}
                }
                refreshing.value = false
                if (isRefreshed) loading.value = false
            }
        }
    }
}
