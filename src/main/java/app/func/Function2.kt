package app.func

import kotlin.Function

/**
 * The base interface representing a callable of arity 2, that is, taking two parameters.
 *
 * [P1] type of the parameter 1.
 * [P2] type of the parameter 2.
 * [R] return type of this Function2.
 */
public fun interface Function2<in P1, in P2, out R> : Function<R> {
    /**
     * Single abstract method, so a lambda converts to this interface.
     */
    public operator fun invoke(p1: P1, p2: P2): R
}
