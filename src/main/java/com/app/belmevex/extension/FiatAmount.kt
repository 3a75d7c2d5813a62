/*
 * Turns Double amounts into two-decimal text or numbers by passing fixed en-US arguments to
 * manageAmountWithoutFormat, or caller locales to manageCurrencyFormat.
 */
package com.app.belmevex.extension

fun Double.getFiatAmount() = manageAmountWithoutFormat(
    doubleAmount = this,
    languageCode = "en",
    countryCode = "US",
    maxFractionDigits = 2,
    pattern = "#####0.00"
).toDouble()

fun Double.getFiatAmountString() = manageAmountWithoutFormat(
    doubleAmount = this,
    languageCode = "en",
    countryCode = "US",
    maxFractionDigits = 2,
    pattern = "#####0.00"
)

fun Double.showFiatAmount(languageCode: String = "en", countryCode: String = "US"): String {
    return when (this) {
        // Zero goes to the two-digit formatter instead of the whole-number branch the % check
        // would pick.
        0.0 -> manageCurrencyFormat(doubleAmount = 0.0, languageCode = languageCode, countryCode = countryCode, maxFractionDigits = 2)
        else -> when {
            // A whole amount such as 25.0 uses the Int formatter with no cents, while 25.5 keeps
            // two fraction digits.
            this % 1 == 0.0 -> this.toInt().manageCurrencyFormat(languageCode = languageCode, countryCode = countryCode)
            else -> manageCurrencyFormat(doubleAmount = this, languageCode = languageCode, countryCode = countryCode, maxFractionDigits = 2)
        }
    }
}

fun Double.showFiatAmountDecimal(languageCode: String = "en", countryCode: String = "US"): String =
    manageCurrencyFormat(doubleAmount = this, languageCode = languageCode, countryCode = countryCode, maxFractionDigits = 2)
