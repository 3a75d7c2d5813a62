/*
 * Turns Double amounts into locale-aware strings as plain numbers, currency, pattern-driven
 * numbers, fixed fraction digits in the English locale, or a whole-or-two-decimals display. Each
 * call builds a new NumberFormat from the given language and country codes.
 */
package com.app.belmevex.extension

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double.manageAmountWithoutFormat(
    languageCode: String = "en", countryCode: String = "US", number: Int, pattern: String
): String {

    NumberFormat.getNumberInstance(Locale(languageCode, countryCode)).apply {

        maximumFractionDigits = number
        if (this is DecimalFormat) {
            isDecimalSeparatorAlwaysShown = true
            // applyPattern runs after maximumFractionDigits is set, so the pattern's own fraction
            // digits take over. With "######0.00######", 0.5 becomes "0.50".
            applyPattern(pattern)
        }
        return format(this@manageAmountWithoutFormat)
    }
}

fun Double.manageCurrencyFormat(
    languageCode: String = "en", countryCode: String = "US", number: Int
): String {

    NumberFormat.getCurrencyInstance(Locale(languageCode, countryCode)).apply {

        maximumFractionDigits = number

        return format(this@manageCurrencyFormat)
    }
}


fun Double.manageNumberFormat(
    languageCode: String = "en", countryCode: String = "US", number: Int
): String {

    NumberFormat.getNumberInstance(Locale(languageCode, countryCode)).apply {

        maximumFractionDigits = number

        return format(this@manageNumberFormat)
    }
}

fun Double.manageFraction(number: Int): String {
    // Example: 3.14159 with number 2 gives "3.14". Locale.ENGLISH keeps the dot as the decimal
    // separator.
    return String.format(Locale.ENGLISH, "%.${number}f", this)
}

fun Double.showNonFiatAmount(
    languageCode: String = "en",
    countryCode: String = "US",
): String {
    // Whole values go through the Int overload, and all others keep at most 2 decimals, so 12.5 in
    // en-US gives "12.5".
    return if (this % 1 == 0.0) {
        this.toInt().manageNumberFormat(languageCode, countryCode)
    } else {
        this.manageNumberFormat(languageCode, countryCode, 2)
    }
}
