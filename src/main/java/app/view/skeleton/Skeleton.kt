/*
 * Marker type adding nothing to SkeletonControl, returned by skeleton factories.
 */
package app.view.skeleton

interface Skeleton : SkeletonControl
