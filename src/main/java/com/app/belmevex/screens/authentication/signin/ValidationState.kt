package com.app.belmevex.screens.authentication.signin

/**
 * A field the view model found invalid, named as the screen matches it.
 */
sealed class ValidationState {
    data class FieldError(val fieldName: String) : ValidationState()
}
