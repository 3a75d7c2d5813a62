/*
 * Checkbox subclass whose init calls the empty initView hook only when not rendered in edit mode.
 */
package com.app.belmevex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

open class CustomAndroidXCheckBox(context: Context, attrs: AttributeSet?) :
    AppCompatCheckBox(context, attrs) {

    init {
        if (!isInEditMode) {
            initView()
        }
    }

    fun initView() {
    }
}
