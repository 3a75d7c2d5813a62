/*
 * Lifecycle hooks with default no-ops, so implementers override only what they need.
 */
package app.shimmer

interface Skeleton {

    fun start() {}


    fun stop() {}

    fun refresh() {}
}
