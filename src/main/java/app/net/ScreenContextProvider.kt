package app.net

import android.content.Context
import com.app.belmevex.BelmeVex

/**
 * A singleton function object that returns the application context, used as the initializer for a
 * lazily resolved context.
 */
class ScreenContextProvider private constructor() : () -> Context {
    companion object {
        val instance = ScreenContextProvider()
    }

    override fun invoke(): Context = BelmeVex.appContext()
}
