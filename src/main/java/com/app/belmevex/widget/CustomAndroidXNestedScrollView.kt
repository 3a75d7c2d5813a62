package com.app.belmevex.widget

import androidx.core.widget.NestedScrollView

// Not meant to be instantiated: construction always fails on the null context.
open class CustomAndroidXNestedScrollView protected constructor() : NestedScrollView(null!!)
