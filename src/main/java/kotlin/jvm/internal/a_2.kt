package kotlin.jvm.internal

public class a_2<T> (array: Array<T>) : MutableIterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    @JvmField
    public var index: Int = 0

    @JvmField
    public val array: Array<T> = array

    public override fun hasNext(): Boolean {
        return index < array.size
    }

    public override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index stays at the array size and hasNext() keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    public override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
