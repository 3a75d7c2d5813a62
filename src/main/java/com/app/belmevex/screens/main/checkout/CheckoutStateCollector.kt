/*
 * Turns each state emitted by the checkout-session flow into view-model updates. LOADING sets
 * loading to true, while SUCCESS and ERROR each post a result to sessionLive and then set loading
 * back to false.
 */
package com.app.belmevex.screens.main.checkout

import com.app.belmevex.model.response.speed.createcheckoutsession.MainResponseCreateCheckoutSession
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector

/** Collects [CheckoutRepository.checkoutSession] emissions and updates [model]. */
class CheckoutStateCollector(
    private val model: CheckoutViewModel,
) : FlowCollector<APIState<*>> {
    override suspend fun emit(value: APIState<*>) {
        handleState(value)
    }

    /**
     * SUCCESS expects data to be a MainResponseCreateCheckoutSession, and ERROR posts the
     * converted error response in its place, so sessionLive observers get one or the other.
     */
    private fun handleState(state: APIState<*>) {
        when (state.apiStatus) {
            APIStatus.SUCCESS -> {
                val data = state.data as MainResponseCreateCheckoutSession
                model.sessionLive.value = data
                model.loading.value = false
            }

            APIStatus.ERROR -> {
                model.sessionLive.value =
                    model.toErrorResponse(state.message)
                model.loading.value = false
            }

            APIStatus.LOADING -> model.loading.value = true

            else -> {}
        }
    }
}
