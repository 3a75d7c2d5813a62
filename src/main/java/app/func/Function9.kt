package app.func

import kotlin.Function

/**
 * The base interface representing a callable of arity 9, that is, taking nine parameters.
 *
 * [P1] type of the parameter 1.
 * [P2] type of the parameter 2.
 * [P3] type of the parameter 3.
 * [P4] type of the parameter 4.
 * [P5] type of the parameter 5.
 * [P6] type of the parameter 6.
 * [P7] type of the parameter 7.
 * [P8] type of the parameter 8.
 * [P9] type of the parameter 9.
 * [R] return type of this Function9.
 */
public interface Function9<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, out R> : Function<R>
