package com.app.belmevex.widget

import androidx.appcompat.widget.AppCompatSpinner

// Not meant to be instantiated: construction always fails on the null context.
open class CustomAndroidXSpinner protected constructor() : AppCompatSpinner(null!!)
