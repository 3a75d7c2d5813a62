package app.func

import kotlin.Function

/**
 * The base interface representing a callable of arity 4, that is, taking four parameters.
 *
 * [P1] type of the parameter 1.
 * [P2] type of the parameter 2.
 * [P3] type of the parameter 3.
 * [P4] type of the parameter 4.
 * [R] return type of this Function4.
 */
public fun interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R> {
    /**
     * Single abstract method, so a lambda with four parameters converts to this interface.
     */
    public operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
