/*
 * Holds the sale item being edited, along with its amount and notes as text LiveData for the
 * layout. It checks that the amount text parses as a number. On failure it posts a snackbar
 * message through the inherited messages LiveData and a FieldError state that the activity reacts
 * to. setCurrentSale fills the fields from the item, and getCurrentSale returns that same item for
 * the activity to update.
 */
package com.app.belmevex.screens.main.checkout.customamount

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.belmevex.R
import com.app.belmevex.base.BaseMessageState
import com.app.belmevex.base.BaseViewModel
import com.app.belmevex.extension.getFiatAmountString
import com.app.belmevex.model.custom.currentsale.Items
import repository.CustomAmountRepository

class CustomAmountViewModel(
    customAmountRepository: CustomAmountRepository,
    application: Application
) : BaseViewModel(customAmountRepository, application) {

    // ---------- Data ----------
    private var currentSale: Items? = null
    /**
     * Both start empty, so an amount field that was never filled fails validation.
     */
    val amountLiveData = MutableLiveData("")
    val notesLiveData = MutableLiveData("")
    /**
     * Only this class writes state; observers see it through the read-only state property.
     */
    private val stateLiveData = MutableLiveData<CustomAmountState>()
    val state: LiveData<CustomAmountState> get() = stateLiveData

    // ---------- Getters / Setters ----------
    fun getCurrentSale(): Items? = currentSale


    /**
     * An empty amount, or one that is not a plain number (such as "1,5"), is refused. The
     * FieldError key " Amount" is matched exactly by the activity.
     */
    fun validateAmount(amount: String): Boolean {
        if (amount.toDoubleOrNull() == null) {
            messages.value =
                BaseMessageState.SnackbarMessage(resources.getString(R.string.error_enter_amount))
            stateLiveData.value = CustomAmountState.FieldError(" Amount")
            return false
        }
        return true
    }

    fun validateAmountInput(): Boolean {
        // A null value is treated as empty text and is refused.
        val amount = amountLiveData.value ?: ""
        return validateAmount(amount)
    }

    fun setCurrentSale(sale: Items?) {
        currentSale = sale
        // A null sale clears the held item but leaves the current field texts as they are.
        sale?.let {
            amountLiveData.value = it.amount.getFiatAmountString()
            notesLiveData.value = it.notes
        }
    }

}
