package app.ranges

import app.ranges.a_2
import app.ranges.b

public class IntRange(start: Int, endInclusive: Int) : b(start, endInclusive, 1), a_2<Int> {
    override val start: Int get() = a()
    override val endInclusive: Int get() = b()

    fun contains(value: Int): Boolean = a() <= value && value <= b()

    override fun isEmpty(): Boolean = a() > b()

    /**
     * Every empty range equals every other one, so 1..0 equals 5..2.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                a() == other.a() && b() == other.b())

    /**
     * Empty ranges share -1 so that equal empty ranges hash alike.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * a() + b())

    override fun toString(): String = "${a()}..${b()}"

    companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }

}
