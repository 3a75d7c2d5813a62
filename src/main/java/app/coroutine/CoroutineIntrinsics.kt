/*
 * Exposes the suspended marker from CoroutineState through a static method that Java code can
 * call.
 */
package app.coroutine

open class CoroutineIntrinsics : CoroutineBase() {
    companion object {
        @JvmStatic
        fun getCOROUTINE_SUSPENDED(): Any = CoroutineState.COROUTINE_SUSPENDED
    }
}
