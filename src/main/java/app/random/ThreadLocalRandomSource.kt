/*
 * Supplies each thread its own java.util.Random, created on that thread's first read of
 * javaRandom.
 */
package app.random

import java.util.Random

public class ThreadLocalRandomSource : RandomAdapter() {

    @JvmField
    public val implStorage : RandomHolder = RandomHolder()

    public class RandomHolder : ThreadLocal<Random>() { override fun initialValue(): Random = Random() }

    override val javaRandom: Random
        get() = implStorage.get()

}
