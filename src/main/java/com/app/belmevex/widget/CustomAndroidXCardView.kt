package com.app.belmevex.widget

import android.content.Context
import androidx.cardview.widget.CardView

/**
 * Only subclasses can call this constructor; it takes no Context argument.
 */
open class CustomAndroidXCardView protected constructor() :
    CardView(null as Context) {
}
