package com.app.belmevex.base

/**
 * A one-off message a view model asks its screen to show.
 */
sealed class BaseMessageState {
    data class SnackbarMessage(val message: String) : BaseMessageState()
    data class ToastMessage(val message: String) : BaseMessageState()
}
