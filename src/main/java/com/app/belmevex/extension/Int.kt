/*
 * Formats Int values as locale currency or grouped numbers, building a new NumberFormat for the
 * given language and country on every call; with en-US, 1234 gives "$1,234" and "1,234".
 */
package com.app.belmevex.extension

import java.text.NumberFormat
import java.util.Locale

fun Int.manageCurrencyFormat(languageCode: String = "en", countryCode: String = "US"): String =
    NumberFormat.getCurrencyInstance(/* inLocale = */ Locale(/* language = */ languageCode, /* country = */ countryCode)).apply {
        // Zero fraction digits drop the cents a currency format would otherwise show.
        maximumFractionDigits = 0
    }.format(/* number = */ this)

fun Int.manageNumberFormat(languageCode: String = "en", countryCode: String = "US"): String =
    NumberFormat.getNumberInstance(/* inLocale = */ Locale(/* language = */ languageCode, /* country = */ countryCode)).apply {
        maximumFractionDigits = 0
    }.format(/* number = */ this)
