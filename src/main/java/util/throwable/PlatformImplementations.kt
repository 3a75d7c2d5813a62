/*
 * Supplies overridable platform hooks. One attaches a suppressed exception through a Throwable
 * method found by reflection, and the other returns a ThreadLocalRandomSource as the default
 * random source.
 */
package util.throwable

import app.random.AbstractRandom
import app.random.ThreadLocalRandomSource
import java.lang.reflect.Method

open class PlatformImplementations {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If the method was not found, the safe call makes this a no-op.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun defaultPlatformRandom(): AbstractRandom {
        return ThreadLocalRandomSource()
    }

    // Throwable methods looked up reflectively; null where the platform lacks them.
    private object ThrowableMethods {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            // Matches only the overload with exactly one parameter of type Throwable.
            addSuppressedMethod = methods.find {
                it.name == "addSuppressed" &&
                        it.parameterTypes.run { size == 1 && this[0] == Throwable::class.java }
            }
            getSuppressedMethod = methods.find { it.name == "getSuppressed" }
        }
    }
}
