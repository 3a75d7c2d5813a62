package com.app.belmevex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * initView runs only outside layout preview. It has no steps, so this behaves like Toolbar.
 */
open class CustomAndroidXToolbar(
    context: Context,
    attrs: AttributeSet?,
) : Toolbar(context, attrs) {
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
