package com.app.belmevex.screens.main.checkout.customamount

/**
 * A field the view model found invalid, named as the screen matches it.
 */
sealed class CustomAmountState {
    data class FieldError(val field: String) : CustomAmountState()
}
