/*
 * Bit draws come from one raw Int per call.
 */
package app.random

import java.util.Random

/**
 * An [AbstractRandom] drawing from a java.util.Random (kotlin.random.AbstractPlatformRandom).
 */
public abstract class RandomAdapter : AbstractRandom() {
    abstract val javaRandom: Random

    /**
     * A bits value of 8 keeps the top 8 bits (0..255), while a bits value of 0 masks to 0.
     */
    override fun nextBits(bits: Int): Int = nextRawInt().ushr(32 - bits) and (-bits).shr(31)

    override fun nextRawInt(): Int = javaRandom.nextInt()
}

internal fun checkRangeBounds(from: Int, until: Int) =
    require(until > from) { "Random range is empty: [$from, $until)." }

/**
 * Floor log2: 10 gives 31 - 28 = 3.
 */
internal fun fastLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)
