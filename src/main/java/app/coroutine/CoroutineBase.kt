package app.coroutine

/**
 * Base of [CoroutineIntrinsics] (the standard library's JVM intrinsics part).
 */
open class CoroutineBase
