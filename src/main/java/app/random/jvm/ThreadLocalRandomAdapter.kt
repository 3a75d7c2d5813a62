/*
 * Adapts ThreadLocalRandom to the RandomAdapter interface.
 */
package app.random.jvm

import app.random.RandomAdapter
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Implementation of [RandomAdapter] backed by [ThreadLocalRandom].
 */
internal class ThreadLocalRandomAdapter : RandomAdapter() {

    override val javaRandom: Random get() = ThreadLocalRandom.current()
    /**
     * Delegates ranged draws to ThreadLocalRandom, which throws IllegalArgumentException when from
     * is not below until.
     */
    override fun nextIntInRange(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

}
