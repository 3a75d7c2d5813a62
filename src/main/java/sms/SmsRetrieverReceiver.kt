/*
 * Receives the SMS Retriever broadcast from Google Play services and reads its status extra. On
 * success it hands the consent intent to the registered SmsListener, and on timeout it calls
 * onTimeout. setListener must be called before a matching broadcast arrives, because onReceive
 * dereferences the listener with !!.
 */
package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver : BroadcastReceiver() {

    interface SmsListener {
        fun onConsentIntent(intent: Intent?)
        fun onTimeout()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action return here with no callback.
        if (!"com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.action)) return
        val extras = intent.extras!!
        // From API 33 the typed getParcelable overload is used. Older releases use the deprecated
        // untyped call with a safe cast, so a value that is not a Status becomes null.
        val status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Parcelable>("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
        }
        // A null status, or any code other than SUCCESS and TIMEOUT, falls through with no
        // callback.
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val consentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(
                        "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT",
                        Intent::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Parcelable>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT") as? Intent
                }
                // consentIntent is null if the extra is missing or is not an Intent, and the
                // listener receives it as it is.
                listener!!.onConsentIntent(consentIntent)
            }
            CommonStatusCodes.TIMEOUT -> listener!!.onTimeout()
        }
    }

    private var listener: SmsListener? = null

    fun setListener(listener: SmsListener?) {
        this.listener = listener
    }
}
