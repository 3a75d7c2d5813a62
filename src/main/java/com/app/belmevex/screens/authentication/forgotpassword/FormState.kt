package com.app.belmevex.screens.authentication.forgotpassword

/**
 * A field the view model found invalid, named as the screen matches it.
 */
sealed class FormState {
    data class InvalidField(val fieldName: String) : FormState()
}
