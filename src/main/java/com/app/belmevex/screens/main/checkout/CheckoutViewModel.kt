/*
 * Runs a keypad-driven sale cart. Digits build a pending amount that appears as the line item at
 * index 0, and committing adds that amount to the sale total. Each change to items is copied into
 * itemsLive, after which refreshLabels picks the charge or review label. The pending line is not
 * counted in currentSale.totalAmount until commitPendingAmount, so editing or removing index 0
 * while firstItemAdded is true leaves the total alone. createCheckoutSession commits any pending
 * entry, sends the total to the repository, and lets CheckoutStateCollector post the result.
 */
package com.app.belmevex.screens.main.checkout

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.belmevex.R
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.extension.clearAndAddAll
import com.app.belmevex.extension.showFiatAmountDecimal
import com.app.belmevex.model.custom.currentsale.Items
import com.app.belmevex.model.custom.currentsale.MainResponseCurrentSale
import com.app.belmevex.model.request.speed.createcheckoutSession.MainRequestCreateCheckoutSession
import com.app.belmevex.model.response.speed.currency.CurrencyData
import kotlinx.coroutines.launch
import checkout.CheckoutRepository

class CheckoutViewModel(private val repository: CheckoutRepository, application: Application) :
    BaseViewModel(repository, application) {
    /**
     * Null until loadCurrency runs. While it is null, the amount and charge labels keep their old
     * text and the checkout request falls back to "USD".
     */
    var currency: CurrencyData? = null
    private var _amountText: MutableLiveData<String> = MutableLiveData(resources.getString(R.string.hint_amount))
    val amountText: LiveData<String> get() = _amountText
    private var _summaryText: MutableLiveData<String> = MutableLiveData("")
    val summaryText: LiveData<String> get() = _summaryText
    /**
     * Replaced by resetCart. Commit, remove and update assign items back to it, so afterwards it
     * holds the same list object as items.
     */
    var currentSale: MainResponseCurrentSale = MainResponseCurrentSale()
    private var _currentSaleLive: MutableLiveData<MainResponseCurrentSale> = MutableLiveData()
    val currentSaleLive: LiveData<MainResponseCurrentSale> get() = _currentSaleLive

    /**
     * Line items of the current sale; while [firstItemAdded] is true the first one is the pending keypad entry.
     */
    var items = mutableListOf<Items>()
        private set
    private val _itemsLive: MutableLiveData<List<Items>> = MutableLiveData()
    val itemsLive: LiveData<List<Items>> get() = _itemsLive
    var newEntry: Boolean = true
    /**
     * Index of the line item to edit or remove, with -1 for none. removeSelectedItem and
     * updateSelectedItem index items with it directly, so it must be a valid index when they run.
     */
    var selectedIndex: Int = -1

    /**
     * True when there is no pending keypad amount to commit.
     */
    var entryIdle = false
        private set

    private var _amountLive = MutableLiveData(0.0)
    val amountLive: LiveData<Double> get() = _amountLive
    private var _noteLive: MutableLiveData<String> = MutableLiveData("")
    val noteLive: LiveData<String> get() = _noteLive
    /**
     * Set by clearAmount and reset by resetCart. While it is true, a cart with one line shows the
     * review label instead of the charge label.
     */
    var cleared = false
    val sessionLive = MutableLiveData<Any?>()
    val sessionResult: LiveData<Any?> = sessionLive
    /**
     * True while items[0] is the uncommitted keypad line. addDigit sets it, and clearAmount,
     * discardPendingAmount and resetCart clear it.
     */
    private var _firstItemAdded = MutableLiveData(false)
    val firstItemAdded: LiveData<Boolean> get() = _firstItemAdded

    init {
        initCart()
    }

    fun initCart() {
        currentSale.items.addAll(mutableListOf())
        _currentSaleLive.value = currentSale
    }

    /** Reloads the selected fiat currency and resets the amount labels. */
    fun loadCurrency() {
        currency = preferenceManager.getCurrentFiatCurrency()
        _amountLive.value = 0.0
        updateFiatDisplay(0.0)
        updateChargeLabel(0.0)
    }

    /** Shows [total] formatted in the selected currency. */
    private fun updateFiatDisplay(total: Double) {
        val selectedCurrency = currency ?: return
        _amountText.value =
            showFiatAmountDecimal(total, selectedCurrency.languageCode, selectedCurrency.countryCode ?: "US")
    }

    /** Shows the charge label for [total] in the selected currency. */
    private fun updateChargeLabel(total: Double) {
        val selectedCurrency = currency ?: return
        _summaryText.value = resources.getString(
            R.string.action_charge_amount,
            showFiatAmountDecimal(total, selectedCurrency.languageCode, selectedCurrency.countryCode ?: "US"),
        )
    }

    private fun updateReviewLabel() {
        _summaryText.value = resources.getString(R.string.action_review_count, itemsLive.value?.size ?: 0)
    }

    /**
     * Chooses the label from the line count. An empty cart shows a zero charge, and more than one
     * line shows the review count.
     */
    private fun refreshLabels() {
        val loaded = itemsLive.value ?: mutableListOf()
        if (loaded.isEmpty()) {
            updateChargeLabel(0.0)
        } else {
            if (loaded.size == 1) {
                // With one line, the sale total is shown, falling back to the keypad amount while
                // the total is still 0.0. For example, typing "5" into a new sale shows a charge
                // of 0.05.
                var amount: Double = currentSaleLive.value?.totalAmount ?: 0.0
                if (amount == 0.0) {
                    amount = amountLive.value ?: 0.0
                }
                if (cleared) {
                    updateReviewLabel()
                } else {
                    updateChargeLabel(amount)
                }
            } else {
                updateReviewLabel()
            }
        }
    }

    fun applyNote(note: String) {
        _noteLive.value = note
        // Expects a line at index 0 and rebuilds it from the current keypad amount and the new
        // note.
        items[0] = buildPendingItem()
        clearAndAddAll(_itemsLive, items)
        refreshLabels()
        entryIdle = false
    }

    /**
     * Adds the pending keypad amount to the sale total and syncs the sale's line items.
     */
    fun commitPendingAmount() {
        // The keypad amount is not zeroed here; clearAmount zeroes it right after committing,
        // which keeps it from being added twice.
        currentSale.totalAmount += amountLive.value ?: 0.0
        // Assigns the same list object, so later changes to items also show up in the sale.
        currentSale.items = items
        clearAndAddAll(_itemsLive, items)
        refreshLabels()
        _currentSaleLive.value = currentSale
    }

    private fun buildPendingItem(): Items =
        Items(amountLive.value ?: 0.0, currency?.currencyCode ?: "USD", currency?.languageCode ?: "en", currency?.countryCode ?: "US", noteLive.value ?: "")

    /**
     * Appends [digit] to the keypad amount, capped at 999999.99, and updates the pending line item.
     */
    fun addDigit(digit: String) {
        // A leading zero on an empty keypad is ignored.
        if (amountLive.value == 0.0 && digit == "0") {
            return
        }

        val current = amountLive.value ?: 0.0
        // Shifts the amount left one decimal place and appends the digit as the last cent. For
        // example, 1.23 and "4" give (123 * 10 + 4) / 100 = 12.34, and 0.0 and "5" give 0.05.
        val value: Double = ((if (current == 0.0) 0.0 else current * 100) * 10 + digit.toInt()) / 100
        val maxAmount = 1_000_000.00
        // Any result of 1,000,000 or more is clamped to 999,999.99.
        val newValue = if (value >= maxAmount) 999_999.99 else value
        _amountLive.value = newValue
        updateFiatDisplay(newValue)
        // The first digit inserts a new pending line at the front, and later digits overwrite that
        // line.
        if (firstItemAdded.value == false) {
            items.add(0, buildPendingItem())
            _firstItemAdded.value = true
        } else {
            items[0] = buildPendingItem()
        }
        clearAndAddAll(_itemsLive, items)
        refreshLabels()
        entryIdle = false
    }

    fun clearAmount() {
        // Commits before zeroing the keypad so the amount reaches the total. Clearing
        // firstItemAdded turns the line at 0 into an ordinary committed item, and the next digit
        // then inserts a new pending line in front of it.
        commitPendingAmount()
        cleared = true
        _firstItemAdded.value = false
        entryIdle = true
        _amountLive.value = 0.0
        updateFiatDisplay(0.0)
        _noteLive.value = ""
        updateReviewLabel()
    }

    /**
     * Removes the selected line item; if it is the pending keypad line, that entry is discarded instead.
     */
    fun removeSelectedItem() {
        // The pending line is not in the total, so it is discarded instead of being subtracted.
        if (selectedIndex == 0 && firstItemAdded.value == true) {
            discardPendingAmount()
            entryIdle = true
            _noteLive.value = ""
        } else {
            // A committed line was counted in the total, so its amount is taken back out before
            // removal.
            currentSale.totalAmount -= items[selectedIndex].amount
            items.removeAt(selectedIndex)
            currentSale.items = items
            clearAndAddAll(_itemsLive, items)
            refreshLabels()
            _currentSaleLive.value = currentSale
        }
    }

    /** Clears the keypad amount and drops the pending line item, if any. */
    fun discardPendingAmount() {
        _amountLive.value = 0.0
        updateFiatDisplay(0.0)
        if (firstItemAdded.value == true) {
            items.removeAt(0)
            _firstItemAdded.value = false
        }
        clearAndAddAll(_itemsLive, items)
        refreshLabels()
        entryIdle = true
    }

    fun clearNote() {
        _noteLive.value = ""
    }

    fun clearSessionResult() {
        // Replaces any earlier session or error result with an empty list.
        sessionLive.value = mutableListOf<Items>()
    }

    fun createCheckoutSession() {
        if (!isNetworkAvailable()) {
            return
        }
        loading.value = true
        // Commits a pending keypad amount first, so the requested total includes it.
        if (!entryIdle) {
            clearAmount()
        }
        // Sends the notes of the last line in itemsLive, or an empty string when there are no
        // lines.
        val currentNote = if (itemsLive.value.isNullOrEmpty()) "" else itemsLive.value?.last()?.notes
        // loading stays true until the collector sees SUCCESS or ERROR.
        viewModelScope.launch {
            repository
                .checkoutSession(
                    MainRequestCreateCheckoutSession(
                        currency?.currencyCode ?: "USD",
                        currentSale.totalAmount,
                        currentNote ?: "",
                    ),
                ).collect(CheckoutStateCollector(this@CheckoutViewModel))
        }
    }

    fun resetSelection() {
        newEntry = true
        selectedIndex = -1
        resetCart()
    }

    /** Clears items, keypad inputs, and restores zero/idle labels. */
    fun resetCart() {
        cleared = false
        items.clear()
        // A fresh sale starts again from a zero total.
        currentSale = MainResponseCurrentSale()
        currentSale.items.addAll(mutableListOf())
        clearAndAddAll(_itemsLive, items)
        // With items empty, refreshLabels shows a zero charge.
        refreshLabels()

        _currentSaleLive.value = currentSale

        _firstItemAdded.value = false
        entryIdle = true
        _amountLive.value = 0.0
        updateFiatDisplay(0.0)
        updateChargeLabel(0.0)
        _noteLive.value = ""
        clearSessionResult()
    }

    /**
     * Replaces the selected line item with [newItems] and refreshes totals and labels.
     */
    fun updateSelectedItem(newItems:Items) {
        // For a committed line, the total swaps the old amount for the new one. For example, a
        // total of 30 with the line changing from 10 to 25 gives 30 - 10 + 25 = 45.
        val totalAmount = currentSale.totalAmount
        val oldAmount = items[selectedIndex].amount
        val newAmount = newItems.amount
        // A committed line is already counted in the total, so the old amount is swapped
        // for the new one.
        if (!(selectedIndex == 0 && firstItemAdded.value == true)) {
            currentSale.totalAmount = totalAmount - oldAmount + newAmount
        }
        items[selectedIndex] = newItems
        currentSale.items = items
        clearAndAddAll(_itemsLive, items)
        refreshLabels()
        _currentSaleLive.value = currentSale
        // When the edited line is the pending keypad entry, the keypad amount, display and note
        // are set to match it.
        if(selectedIndex == 0 && !entryIdle){
            _amountLive.value = newItems.amount
            updateFiatDisplay(newItems.amount)
            _noteLive.value = newItems.notes
            // With a single line, the charge label shows the new amount directly.
            if(itemsLive.value!!.size == 1){
                updateChargeLabel(newItems.amount)
            }
        }
    }
}
