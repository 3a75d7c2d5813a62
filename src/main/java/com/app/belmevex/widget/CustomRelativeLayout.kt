package com.app.belmevex.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * initView runs only outside layout preview. It has no steps, so this behaves like RelativeLayout.
 */
class CustomRelativeLayout(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs) {
    init {
        if (isInEditMode.not()) {
            initView()
        }
    }

    private fun initView() {
        // all necessary steps for setup
        // should be executed inside
    }
}
