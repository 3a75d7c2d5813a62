// Stand-in data for the stand-in payments server (not the real service): countries, currencies and a BTC price table.
package standin.server

internal object StandInData {
    // iso2|short name|calling code|currency
    private const val COUNTRIES = """
AR|Argentina|54|ARS
AU|Australia|61|AUD
AT|Austria|43|EUR
BE|Belgium|32|EUR
BR|Brazil|55|BRL
CA|Canada|1|CAD
CL|Chile|56|CLP
CN|China|86|CNY
CO|Colombia|57|COP
CZ|Czechia|420|CZK
DK|Denmark|45|DKK
EG|Egypt|20|EGP
SV|El Salvador|503|USD
FR|France|33|EUR
DE|Germany|49|EUR
HK|Hong Kong|852|HKD
IN|India|91|INR
ID|Indonesia|62|IDR
IE|Ireland|353|EUR
IL|Israel|972|ILS
IT|Italy|39|EUR
JP|Japan|81|JPY
KE|Kenya|254|KES
MX|Mexico|52|MXN
NL|Netherlands|31|EUR
NZ|New Zealand|64|NZD
NG|Nigeria|234|NGN
NO|Norway|47|NOK
PH|Philippines|63|PHP
PL|Poland|48|PLN
PT|Portugal|351|EUR
SG|Singapore|65|SGD
ZA|South Africa|27|ZAR
KR|South Korea|82|KRW
ES|Spain|34|EUR
SE|Sweden|46|SEK
CH|Switzerland|41|CHF
TH|Thailand|66|THB
TR|Turkey|90|TRY
AE|United Arab Emirates|971|AED
GB|United Kingdom|44|GBP
US|United States|1|USD
"""

    // code|name|symbol|language|country|units per 1 BTC
    private const val CURRENCIES = """
AED|UAE Dirham|د.إ|ar|AE|367000
ARS|Argentine Peso|$|es|AR|98000000
AUD|Australian Dollar|A$|en|AU|152000
BRL|Brazilian Real|R$|pt|BR|545000
CAD|Canadian Dollar|C$|en|CA|137000
CHF|Swiss Franc|CHF|de|CH|88000
CLP|Chilean Peso|$|es|CL|93000000
CNY|Chinese Yuan|¥|zh|CN|720000
COP|Colombian Peso|$|es|CO|410000000
CZK|Czech Koruna|Kč|cs|CZ|2300000
DKK|Danish Krone|kr|da|DK|690000
EGP|Egyptian Pound|E£|ar|EG|4900000
EUR|Euro|€|de|DE|92000
GBP|British Pound|£|en|GB|79000
HKD|Hong Kong Dollar|HK$|zh|HK|780000
IDR|Indonesian Rupiah|Rp|id|ID|1600000000
ILS|Israeli New Shekel|₪|he|IL|370000
INR|Indian Rupee|₹|hi|IN|8400000
JPY|Japanese Yen|¥|ja|JP|15000000
KES|Kenyan Shilling|KSh|en|KE|12900000
KRW|South Korean Won|₩|ko|KR|138000000
MXN|Mexican Peso|$|es|MX|1800000
NGN|Nigerian Naira|₦|en|NG|150000000
NOK|Norwegian Krone|kr|nb|NO|1060000
NZD|New Zealand Dollar|NZ$|en|NZ|166000
PHP|Philippine Peso|₱|fil|PH|5700000
PLN|Polish Zloty|zł|pl|PL|400000
SEK|Swedish Krona|kr|sv|SE|1050000
SGD|Singapore Dollar|S$|en|SG|134000
THB|Thai Baht|฿|th|TH|3500000
TRY|Turkish Lira|₺|tr|TR|3300000
USD|US Dollar|$|en|US|100000
ZAR|South African Rand|R|en|ZA|1850000
"""

    private fun rows(s: String) = s.trim().lines().map { it.split('|') }

    private fun flag(iso2: String) = iso2.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")

    val countries: List<Map<String, Any?>> = rows(COUNTRIES).mapIndexed { i, r ->
        mapOf(
            "id" to (i + 1).toLong(), "short_name" to r[1], "country_flag" to flag(r[0]), "iso2" to r[0],
            "calling_code" to r[2], "currency_code" to r[3], "preferred_currency_code" to r[3]
        )
    }

    val currencies: List<Map<String, Any?>> = rows(CURRENCIES).map { r ->
        mapOf(
            "id" to "cur_" + r[0].lowercase(), "currency_name" to r[1], "currency_symbol" to r[2],
            "currency_code" to r[0], "language_code" to r[3], "country_code" to r[4]
        )
    }

    /** Units of each currency per 1 BTC; BTC and SATS included. */
    val perBtc: Map<String, Double> = rows(CURRENCIES).associate { it[0] to it[5].toDouble() } +
        mapOf("BTC" to 1.0, "SATS" to 100_000_000.0)

    /** How many [target] one unit of [currency] buys, or null for a currency not in the table. */
    fun rate(currency: String, target: String): Double? {
        // Rates come from this fixed table instead of live prices. For example, USD to SATS is
        // 100,000,000 / 100,000 = 1,000, which is why 12.5 USD shows as 12,500 SATS in the tests.
        val from = perBtc[currency.uppercase()] ?: return null
        val to = perBtc[target.uppercase()] ?: return null
        return to / from
    }
}
