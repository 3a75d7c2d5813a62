/*
 * Bundle extras for a web view launch: a terms source tag plus the page URL.
 */
package com.app.belmevex.screens.authentication.signup

import android.os.Bundle

internal val TermsExtrasBuilder: Bundle.() -> Unit = {
    putString("FROM", "TERMS_CONDITION")
    putString("URL", "https://www.merchant-app.example/terms")
}
