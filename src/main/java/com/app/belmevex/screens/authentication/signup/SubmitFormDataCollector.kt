/*
 * Forwards each APIState emitted by the HubSpot submit-form flow, unchanged and in order, to the
 * view model's handleHubSpotState.
 */
package com.app.belmevex.screens.authentication.signup

import com.app.belmevex.retrofit.APIState
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitFormDataCollector(private val viewModel: SignUpViewModel) :
        FlowCollector<APIState<*>> {
    override suspend fun emit(value: APIState<*>) {
        viewModel.handleHubSpotState(value)
    }
}
