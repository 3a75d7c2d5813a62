/*
 * Converts amounts between BTC and satoshis by a factor of 10^8 and formats crypto amounts for
 * display, using the formatters in Double.kt.
 */
package com.app.belmevex.extension

import kotlin.math.pow

fun Double.convertBTCToSATS(): Double {

    if (this.compareTo(0) == 0) return 0.0

    return this.times(10.0.pow(8)).manageAmountWithoutFormat("en", "US", 8, "######0.00######")
        .toDouble() // btotosats

}

fun Double.convertSATSToBTC(): Double {

    if (this.compareTo(0) == 0) return 0.0

    return this.div(10.0.pow(8)).manageAmountWithoutFormat("en", "US", 8, "######0.00######")
        .toDouble() // satstobtc

}

fun Double.showCryptoAmount(
    languageCode: String = "en", countryCode: String = "US", unit: String
): String {

    if (this.compareTo(0) == 0) {
        return if (unit == "SATS") {
            0.manageNumberFormat(languageCode, countryCode)
        } else {
            0.0.manageNumberFormat(languageCode, countryCode, 8)
        }
    }


    // Whole values go to the Int overload of manageNumberFormat, and all others to the Double one
    // with up to 8 fraction digits.
    return if (this % 1 == 0.0) {
        this.toInt().manageNumberFormat(languageCode, countryCode)
    } else {
        this.manageNumberFormat(languageCode, countryCode, 8)
    }
}
