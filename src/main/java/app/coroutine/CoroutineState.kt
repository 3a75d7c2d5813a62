/*
 * Lists three coroutine states; CoroutineIntrinsics hands out the suspended one.
 */
package app.coroutine

enum class CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
