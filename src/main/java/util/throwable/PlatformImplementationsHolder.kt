package util.throwable

import app.compat.SdkAwareSuppressionStrategy

/**
 * The platform implementations in use (kotlin.internal's IMPLEMENTATIONS).
 */
object PlatformImplementationsHolder {
    @JvmField
    val instance: PlatformImplementations = SdkAwareSuppressionStrategy()
}
