/*
 * Steps from first by step until it returns last, then clears the flag that hasNext reports.
 */
package app.ranges

import java.util.NoSuchElementException

class IntProgressionIterator(
    first: Int,
    val last: Int,
    val step: Int,
) : IntIterator() {
    private var notFinished = if (step > 0) (first <= last) else (first >= last)
    private var next = if (notFinished) first else last

    override fun hasNext(): Boolean = notFinished

    override fun nextInt(): Int {
        val value = next
        // For example, 1 to 5 by 2 yields 1, 3, 5; an empty progression starts here with next at
        // last and throws.
        if (value == last) {
            if (!notFinished) throw NoSuchElementException()
            notFinished = false
        } else {
            next += step
        }
        return value
    }
}
