/*
 * Formats a Float with fixed decimals: 1.5f manageFraction 2 gives "1.50".
 */
package com.app.belmevex.extension

import java.util.Locale

infix fun Float.manageFraction(decimals: Int): String = "%.${decimals}f".format(Locale.ENGLISH, this)
