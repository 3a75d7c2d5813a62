package com.app.belmevex.screens.main.balance.payments

import android.app.Application
import com.app.belmevex.base.BaseViewModel
import payments.PaymentsRepository

/**
 * Adds nothing to BaseViewModel; all behaviour comes from the base class.
 */
class PaymentsViewModel(paymentsRepository: PaymentsRepository, application: Application) : BaseViewModel(paymentsRepository, application) {

}
