package com.app.belmevex.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * initView runs only outside layout preview. It has no steps, so this behaves like WebView.
 */
open class CustomWebView(
    context: Context,
    attrs: AttributeSet?,
) : WebView(context, attrs) {
    init {
        if (isInEditMode.not()) {
            initView()
        }
    }

    /**
     * Protected but not open, so subclasses cannot override it.
     */
    protected fun initView() {
        // all necessary steps for setup
        // should be executed inside
    }
}
