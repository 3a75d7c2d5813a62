/*
 * ConstraintLayout subclass that runs its empty initView hook at construction, skipping it in the
 * layout editor preview.
 */
package com.app.belmevex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

open class CustomAndroidXConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        if (!isInEditMode) {
            initView()
        }
    }

    fun initView() {}
}
