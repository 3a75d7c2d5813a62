/*
 * Bundle extras for a web view launch: a privacy-policy source tag plus the page URL.
 */
package com.app.belmevex.screens.authentication.signup

import android.os.Bundle

internal val PrivacyExtrasBuilder: Bundle.() -> Unit = {
    putString("FROM", "PRIVACY_POLICY")
    putString("URL", "https://www.merchant-app.example/privacy")
}
