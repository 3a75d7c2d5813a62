package kotlin.jvm.internal

public class a_2<T> (array: Array<T>) : MutableIterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    @JvmField
    public var p: Int = 0

    @JvmField
    public val o: Array<T> = array

    public override fun hasNext(): Boolean {
        return p < o.size
    }

    public override fun next(): T {
        try {
            return o[p++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so p stays at the array size and hasNext() keeps returning false.
            p--
            throw NoSuchElementException(e.message)
        }
    }

    public override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
