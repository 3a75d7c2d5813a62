/*
 * Maps stored integer codes to shimmer directions. fromValue returns null for any unknown code.
 */
package app.shimmer

enum class ShimmerDirection(val value: Int) {
    LEFT_TO_RIGHT(0),
    RIGHT_TO_LEFT(1);

    companion object {
        fun fromValue(value: Int): ShimmerDirection? {
            return ShimmerDirection.values().find { it.value == value }
        }
    }
}
