/*
 * Sets the pull-to-refresh spinner to one color resolved from R.color.blue.
 */
package com.app.belmevex.extension

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.belmevex.R

fun SwipeRefreshLayout.setupLoaderColor() =
    setColorSchemeColors(context.getContextCompatColor(R.color.blue))
