package app.func

import kotlin.Function

/**
 * The base interface representing a callable of arity 0, that is, taking no parameters.
 *
 * [R] return type of this Function0.
 */
fun interface Function0<out R> : Function<R> {
    /**
     * A fun interface, so a lambda converts to it directly.
     */
    operator fun invoke(): R
}
