/*
 * Declares the show and hide pair every skeleton must implement.
 */
package app.view.skeleton

interface SkeletonControl {
    fun show()
    fun hide()
}
