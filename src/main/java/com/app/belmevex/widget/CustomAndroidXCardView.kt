package com.app.belmevex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * Only subclasses can call this constructor.
 */
open class CustomAndroidXCardView protected constructor(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {
}
