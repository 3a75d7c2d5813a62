/*
 * Gives the main screen a Hilt-injected view model that passes its repository and application to
 * BaseViewModel and adds no members of its own.
 */
package com.app.belmevex.screens.main

import android.app.Application
import com.app.belmevex.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.MainRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    mainRepository: MainRepository, application: Application
) : BaseViewModel(mainRepository, application)
