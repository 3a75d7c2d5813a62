package app.net

/**
 * Reports the display height in pixels, read from the application context's display metrics, which
 * is resolved lazily.
 */
object ScreenMetrics {
    private val contextLazy = lazy(ScreenContextProvider.instance)
    private val context
        get() = contextLazy.value

    fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels
}
