package com.app.belmevex.extension

import android.app.Activity
import android.view.View

/**
 * Property form of [getRootView]; kept in its own file because both compile to getRootView(Activity).
 */
val Activity.rootView: View
    get() = getRootView()
