package app.func

import kotlin.Function

/**
 * The base interface representing a callable of arity 1, that is, taking one parameter.
 *
 * [P1] type of the parameter 1.
 * [R] return type of this Function1.
 */
fun interface Function1<in P1, out R> : Function<R> {
    /**
     * Single abstract method, so a lambda converts to this interface.
     */
    operator fun invoke(p1: P1): R
}
