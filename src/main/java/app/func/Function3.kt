package app.func

import kotlin.Function

/**
 * The base interface representing a callable of arity 3, that is, taking three parameters.
 *
 * [P1] type of the parameter 1.
 * [P2] type of the parameter 2.
 * [P3] type of the parameter 3.
 * [R] return type of this Function3.
 */
public fun interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    /**
     * Single abstract method, so a lambda with three parameters converts here.
     */
    public operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
