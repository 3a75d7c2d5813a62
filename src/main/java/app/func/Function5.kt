package app.func

import kotlin.Function

/**
 * The base interface representing a callable of arity 5, that is, taking five parameters.
 *
 * [P1] type of the parameter 1.
 * [P2] type of the parameter 2.
 * [P3] type of the parameter 3.
 * [P4] type of the parameter 4.
 * [P5] type of the parameter 5.
 * [R] return type of this Function5.
 */
public interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : Function<R>
