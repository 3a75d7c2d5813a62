package app.random

import java.io.Serializable
import util.throwable.PlatformImplementationsHolder

/**
 * Base class for random number generators.
 */
public abstract class AbstractRandom {

    open fun nextIntInRange(from: Int, until: Int): Int {

        // Power-of-two ranges take their bits directly; other ranges reject draws
        // from the uneven tail and try again. Ranges too wide for an Int draw raw
        // values until one falls inside.
        checkRangeBounds(from, until)

        val n = until - from

        // A negative n means until - from overflowed Int, so the span is too wide for the bounded
        // paths.
        return if (n > 0 || n == Int.MIN_VALUE) {
            // -n and n == n holds only for powers of two; Int.MIN_VALUE also passes, standing for
            // a 2^31 span.
            if (-n and n == n) {
                nextBits(fastLog2(n)) + from
            } else {
                var bits: Int
                var v: Int
                do {
                    // ushr(1) keeps a non-negative 31-bit draw, so % n is never negative.
                    bits = nextRawInt().ushr(1)
                    v = bits % n
                } while (bits - v + (n - 1) < 0)
                v + from
            }
        } else {
            var r: Int
            do {
                r = nextRawInt()
            } while (r < from || r >= until)
            r
        }
    }

    abstract fun nextBits(bits: Int): Int
    abstract fun nextRawInt(): Int

    public companion object DefaultRandom : AbstractRandom(), Serializable {

        private val defaultImpl: AbstractRandom = PlatformImplementationsHolder.instance.defaultPlatformRandom()

        override fun nextBits(bits: Int): Int {
            return defaultImpl.nextBits(bits)
        }

        override fun nextRawInt(): Int {
            return defaultImpl.nextRawInt()
        }

        override fun nextIntInRange(from: Int, until: Int): Int {
            return defaultImpl.nextIntInRange(from, until)
        }

    }

}
