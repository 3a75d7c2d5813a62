/*
 * Gives the splash screen its view model by passing the injected SplashRepository and Application
 * to BaseViewModel, and adds nothing else.
 */
package com.app.belmevex.screens.authentication.splash

import android.app.Application
import com.app.belmevex.base.BaseViewModel
import javax.inject.Inject
import repository.SplashRepository

class SplashViewModel @Inject constructor(
    splashRepository: SplashRepository,
    application: Application,
) : BaseViewModel(splashRepository, application)
