/*
 * Adapts the sign-up flow to the view model: each emitted APIState is passed unchanged to
 * handleSignUpState.
 */
package com.app.belmevex.screens.authentication.signup

import com.app.belmevex.retrofit.APIState
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpCollector(private val viewModel: SignUpViewModel) :
    FlowCollector<APIState<*>> {
    override suspend fun emit(value: APIState<*>) {
        viewModel.handleSignUpState(value)
    }
}
