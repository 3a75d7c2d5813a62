package app.func

import kotlin.Function

/**
 * The base interface representing a callable of arity 7, that is, taking seven parameters.
 *
 * [P1] type of the parameter 1.
 * [P2] type of the parameter 2.
 * [P3] type of the parameter 3.
 * [P4] type of the parameter 4.
 * [P5] type of the parameter 5.
 * [P6] type of the parameter 6.
 * [P7] type of the parameter 7.
 * [R] return type of this Function7.
 */
public interface Function7<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : Function<R>
