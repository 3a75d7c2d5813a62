package app.ranges

/**
 * A progression of Int values from [first] to [last] by [step] (kotlin.ranges.IntProgression, whose
 * constructor is internal to the standard library).
 */
public open class IntProgression(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    val first: Int = start

    val last: Int = if (step > 0) {
        if (start >= endInclusive) endInclusive else endInclusive - Math.floorMod(Math.floorMod(endInclusive, step) - Math.floorMod(start, step), step)
    } else {
        if (start <= endInclusive) endInclusive else endInclusive + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(endInclusive, -step), -step)
    }

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}
