package util.throwable

import app.compat.SdkAwareSuppressionStrategy

/**
 * The platform implementations in use (kotlin.internal's IMPLEMENTATIONS).
 */
object PlatformRandom {
    @JvmField
    val instance: SuppressedExceptions = SdkAwareSuppressionStrategy()
}
