/*
 * Bundle extras that tag a list-screen launch as a country search.
 */
package com.app.belmevex.screens.authentication.signup

import android.os.Bundle

internal val CountryExtrasBuilder: Bundle.() -> Unit = {
    putString("FROM", "COUNTRY")
}
