package com.app.belmevex.screens.authentication.signup

/**
 * A field the view model found invalid, named as the screen matches it.
 */
sealed class SignUpMessageState {
    data class InvalidField(val fieldName: String) : SignUpMessageState()
}
