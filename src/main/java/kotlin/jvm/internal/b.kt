/*
 * Wraps the array in an a_2 iterator that starts at index zero.
 */
package kotlin.jvm.internal

public object b {
    @JvmStatic
    public fun <T> iterator(array: Array<T>): Iterator<T> = a_2(array)
}
