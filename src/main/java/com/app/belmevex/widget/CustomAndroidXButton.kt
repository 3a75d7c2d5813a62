/*
 * Button subclass whose constructor runs the empty initView hook, except inside the layout editor
 * preview.
 */
package com.app.belmevex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class CustomAndroidXButton(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs) {

    init {
        if (!isInEditMode) {
            initView()
        }
    }

    fun initView() {
    }
}
