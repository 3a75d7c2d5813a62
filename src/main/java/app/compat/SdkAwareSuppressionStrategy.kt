package app.compat

import android.os.Build
import util.throwable.PlatformImplementations

/**
 * Adds suppressed exceptions natively when the platform supports it.
 */
internal open class SdkAwareSuppressionStrategy : PlatformImplementations() {
    override fun addSuppressed(target: Throwable, addedThrowable: Throwable) {
        // An unknown SDK counts as new enough, so the native call is tried whenever the version
        // cannot be read.
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            target.addSuppressed(addedThrowable)
        } else {
            super.addSuppressed(target, addedThrowable)
        }
    }

    /**
     * @param sdk SDK version to compare.
     * @return `true` if the SDK version is unknown or greater than or equal to `sdk`, `false` otherwise.
     */
    private fun isSdkAtLeast(sdk: Int): Boolean {
        val sdkInt = BuildVersion.SDK_INT
        return sdkInt == null || sdkInt >= sdk
    }

    /** Holder of [Build.VERSION.SDK_INT], read reflectively; null when unavailable or not positive. */
    private object BuildVersion {
        /**
         * @see Build.VERSION.SDK_INT
         */
        val SDK_INT: Int? = try {
            // Read by reflection inside try, so a missing class or field, or any other failure,
            // gives null instead of throwing during object init.
            val versionClass = Class.forName(Build.VERSION::class.java.name)
            val sdkIntField = versionClass.getField("SDK_INT")
            val sdkInt: Any? = sdkIntField[null]
            (sdkInt as? Int)?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null
        }
    }
}
