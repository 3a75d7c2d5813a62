/*
 * Holds the wallet balance screen's state as LiveData and fills it from three repository flows:
 * balances, exchange rate and recent payments. A balance result stores the sats amount and then
 * asks for a rate, either from the network or from the rate cached in preferenceManager, and that
 * rate turns the sats amount into the fiat balance. showCryptoBalance and showFiatBalance rebuild
 * the display string and unit label from those stored amounts, so the balance and rate must arrive
 * first. Loading is set when a balance or rate request starts and is cleared by the rate step or
 * by an error; the payments request never touches it.
 */
package com.app.belmevex.screens.main.balance

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.DateUtil
import repository.BalanceRepository
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.extension.convertBTCToSATS
import com.app.belmevex.extension.convertSATSToBTC
import com.app.belmevex.extension.getFiatAmount
import com.app.belmevex.extension.manageNumberFormat
import com.app.belmevex.extension.showCryptoAmount
import com.app.belmevex.model.request.speed.exchangerate.MainRequestExchangeRate
import com.app.belmevex.model.response.speed.currency.CurrencyData
import com.app.belmevex.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.belmevex.model.response.speed.balances.MainResponseBalances
import com.app.belmevex.model.response.speed.payments.MainResponsePayments
import com.app.belmevex.model.response.speed.payments.PaymentsData
import com.app.belmevex.retrofit.APIStatus
import kotlinx.coroutines.launch

class BalanceViewModel(private val balanceRepository: BalanceRepository, application: Application) : BaseViewModel(balanceRepository, application) {

    /**
     * The unit the user picked for display through changeCurrencyType, which showCryptoBalance
     * reads; _selectedUnit below is the unit the fetched balance is stored in.
     */
    private val _currencyType = MutableLiveData<String>()
    val showCurrencyType: LiveData<String> = _currencyType

    private val _balanceDisplay = MutableLiveData<String>()
    val balanceDisplay: LiveData<String> = _balanceDisplay

    private val _unitLabel = MutableLiveData<String>()
    val unitLabel: LiveData<String> = _unitLabel

    private val _satsBalance = MutableLiveData<Double>()
    val satsBalance: LiveData<Double> = _satsBalance

    private val _selectedUnit = MutableLiveData<String>()
     val selectedUnit: LiveData<String> = _selectedUnit

    private val _fiatBalance = MutableLiveData<Double>()
    val fiatBalance: LiveData<Double> = _fiatBalance

    /**
     * Holds a MainResponseBalances on success, the toErrorResponse result on failure, or an empty
     * list after clearResponses, so observers must check the type.
     */
    private val balances = MutableLiveData<Any>()
    val balancesResponse: LiveData<Any> = balances

    /**
     * Takes the same three shapes as balances, with MainResponseExchangeRate as the success value.
     */
    private val exchangeRateData = MutableLiveData<Any>()
    val exchangeRateResponse: LiveData<Any> = exchangeRateData

    /**
     * Null until loadCurrencyData runs, and null again after clearResponses. While it is null,
     * showFiatBalance does nothing and rate requests fall back to USD.
     */
    private var currencyData: CurrencyData? = null

    private val payments = MutableLiveData<List<PaymentsData>>()
    val paymentList: LiveData<List<PaymentsData>> = payments

    private val paymentsData = MutableLiveData<Any>()
    val paymentsResponse: LiveData<Any> = paymentsData

    /** When the latest payment was made, as the wallet card shows it. */
    private val recentPaymentDate = MutableLiveData("")
    val recentPayment: LiveData<String> = recentPaymentDate

    /**
     * Seeds every display value, so the !! reads in showCryptoBalance and showFiatBalance find
     * zero instead of null before any response arrives.
     */
    init {
        setDefaultValues()
    }

    fun callExchangeRateApi() {
        // With no network the request is dropped and loading is cleared, so a spinner started by
        // the balance step stops.
        if (!isNetworkAvailable()) {
            loading.value=false
            return
        }
        loading.value=true
        // The target is the saved fiat code, or USD when nothing is loaded or the code is null.
        // The source unit is whatever the balance step stored, and that step always leaves it as
        // SATS.
        var currencyCode = "USD"
        currencyData?.let {
            currencyCode = it.currencyCode ?: "USD"
        }
        val mainRequestExchangeRate= MainRequestExchangeRate(currencyCode, selectedUnit.value.toString())

        viewModelScope.launch {
            balanceRepository.exchangeRateFlow(mainRequestExchangeRate).collect { apiState ->
                when(apiState.apiStatus) {
                    APIStatus.SUCCESS -> {
                        with(apiState.data as MainResponseExchangeRate) {
                            // Caching the response lets refreshExchangeRate reuse it within one
                            // minute instead of calling again.
                            preferenceManager.exchangeRateDetails = this
                            applyExchangeRate(this)
                        }
                        loading.value=false
                    }
                    APIStatus.ERROR -> {
                        // Zeroing the fiat balance makes showFiatBalance show 0 rather than a
                        // figure from an older rate.
                        _fiatBalance.value = 0.0
                        exchangeRateData.value = toErrorResponse(apiState.message)
                        loading.value=false
                    }
                    APIStatus.LOADING -> {
                        loading.value = true
                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun applyExchangeRate(mainResponseExchangeRate: MainResponseExchangeRate) {
        // Fiat is sats divided by targetLowestRate, then passed through getFiatAmount. For
        // example, 50,000 sats at a rate of 2,000 gives 25.0 before that step. It reads the
        // current satsBalance, so the balance must be stored first.
        _fiatBalance.value = ((satsBalance.value?:0.0) / mainResponseExchangeRate.targetLowestRate).getFiatAmount()
        exchangeRateData.value = mainResponseExchangeRate
    }

    // Uses the stored exchange rate unless it is older than one minute
    fun refreshExchangeRate() {
        // clearResponses sets this timestamp to 0, so the next refresh after a clear compares
        // against that reset value.
        if (DateUtil.currentTimeMillis() > DateUtil.addMinutes(preferenceManager.lastExchangeRateApiCalledAt,1)) {
            callExchangeRateApi()
        } else {
            preferenceManager.exchangeRateDetails?.let {
                applyExchangeRate(it)
            }
            // The cached path clears loading itself, because the balance SUCCESS branch that calls
            // this leaves loading set.
            loading.value=false
        }
    }

    fun callRetrieveBalanceApi() {
        if (!isNetworkAvailable()) {
            loading.value=false
            return
        }
        loading.value=true
        viewModelScope.launch {
            balanceRepository.observeBalances().collect { apiState ->
                when(apiState.apiStatus) {
                    APIStatus.SUCCESS -> {
                        // Resetting first means a null or empty available list shows zero SATS
                        // instead of the previous balance.
                        _satsBalance.value = 0.0
                        _selectedUnit.value = "SATS"
                        with(apiState.data as MainResponseBalances){
                            available?.let {

                                if (it.isNotEmpty()) {
                                    // Only the first entry counts. Any targetCurrency other than
                                    // SATS is treated as BTC and converted, so the stored unit
                                    // ends as SATS either way.
                                    val firstBalance = it[0]
                                    if (firstBalance.targetCurrency == "SATS") {
                                        _satsBalance.value = firstBalance.amount
                                        _selectedUnit.value = firstBalance.targetCurrency
                                    } else {
                                        _satsBalance.value = firstBalance.amount.convertBTCToSATS()
                                        _selectedUnit.value = "SATS"
                                    }
                                }
                            }
                            // Runs only after the sats amount is stored, because applyExchangeRate
                            // divides that value.
                            refreshExchangeRate()
                            balances.value = this
                        }
                        // The display starts in the stored unit whatever currency type the user
                        // picked; the show methods re-derive it later.
                        _balanceDisplay.value = _satsBalance.value!!.showCryptoAmount(unit = _selectedUnit.value!!)
                        _unitLabel.value = _selectedUnit.value
                    }

                    APIStatus.ERROR -> {
                        // Errors return to the same zero SATS state that setDefaultValues sets.
                        _satsBalance.value = 0.0
                        _selectedUnit.value = "SATS"
                        _balanceDisplay.value = _satsBalance.value!!.showCryptoAmount(unit = _selectedUnit.value!!)
                        _unitLabel.value = _selectedUnit.value
                        balances.value = toErrorResponse(apiState.message)
                        loading.value=false
                    }
                    APIStatus.LOADING -> {
                        loading.value = true
                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun showFiatBalance() {
        currencyData?.let {
            // Uses two decimals, the saved language code and the saved country code, falling back
            // to US for the country.
            _balanceDisplay.value =
                _fiatBalance.value!!.manageNumberFormat(it.languageCode, it.countryCode ?: "US", 2)
            _unitLabel.value = it.currencyCode ?: "USD"
        }
    }

    fun showCryptoBalance() {
        // Any currency type other than SATS is shown as BTC, converted from the stored sats. The
        // SATS branch takes its label from _selectedUnit, which is always SATS after a balance
        // response.
        if (showCurrencyType.value == "SATS") {
            _balanceDisplay.value = _satsBalance.value!!.showCryptoAmount(unit = _currencyType.value!!)
            _unitLabel.value = _selectedUnit.value
        } else {
            val btcValue = (_satsBalance.value ?: 0.0).convertSATSToBTC()
            _balanceDisplay.value = btcValue.showCryptoAmount(unit = _currencyType.value!!)
            _unitLabel.value = "BTC"
        }
    }

    fun loadCurrencyData() {
        currencyData = preferenceManager.currentFiatCurrency
    }

    /**
     * Called from init and callable again. It resets the display values but leaves the response
     * LiveData and currencyData alone.
     */
    fun setDefaultValues() {
        _currencyType.value = "SATS"
        _balanceDisplay.value = "0"
        _unitLabel.value = "SATS"
        _satsBalance.value = 0.0
        _selectedUnit.value = "SATS"
        _fiatBalance.value = 0.0
    }

    fun clearResponses() {
        // Replacing the last responses means observers that subscribe later no longer receive the
        // old balance or rate.
        balances.value = arrayListOf<Any>()
        exchangeRateData.value = arrayListOf<Any>()
        currencyData = null
        preferenceManager.lastExchangeRateApiCalledAt = 0L
    }

    fun changeCurrencyType(currencyType: String) {
        _currencyType.value = currencyType
    }

    fun getCurrencyData(): CurrencyData? = currencyData

    /** Loads the saved fiat currency, then the balances and the recent payments. */
    fun loadWalletData() {
        // Currency data must load first, because the balance result triggers the rate request,
        // which reads currencyData for its target code.
        loadCurrencyData()
        initBalances()
    }

    fun initBalances() {
        // Each call launches its own coroutine, so the balance and payments requests run
        // independently and may finish in either order.
        callRetrieveBalanceApi()
        callRecentPaymentsApi()
    }

    fun callRecentPaymentsApi() {
        // Unlike the other requests, this one returns silently and never sets loading.
        if (!isNetworkAvailable()) return
        viewModelScope.launch {
            balanceRepository.payments(RECENT_PAYMENTS_LIMIT, "").collect { apiState ->
                when (apiState.apiStatus) {
                    APIStatus.SUCCESS -> {
                        val response = apiState.data as MainResponsePayments
                        // Null items are dropped and a null list becomes empty. The first
                        // remaining item supplies recentPayment, which is left blank when the list
                        // is empty.
                        payments.value = response.paymentsData?.filterNotNull() ?: listOf()
                        recentPaymentDate.value = payments.value?.firstOrNull()?.getPaymentDate() ?: ""
                        paymentsData.value = response
                    }
                    // A failure only publishes the error; paymentList and recentPayment keep their
                    // previous values.
                    APIStatus.ERROR -> paymentsData.value = toErrorResponse(apiState.message)
                    APIStatus.LOADING -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Sent as a Long page size to balanceRepository.payments for the recent list.
         */
        const val RECENT_PAYMENTS_LIMIT = 5L
    }
}
