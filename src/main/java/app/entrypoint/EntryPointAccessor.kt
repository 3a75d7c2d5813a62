/*
 * Looks up a Hilt entry point on the application component, starting from any context.
 */
package app.entrypoint

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

object EntryPointAccessor {
    @JvmStatic
    fun <T> fromApplication(context: Context, entryPoint: Class<T>): T {
        // Using applicationContext means activity and service contexts reach the same
        // application-level component.
        val component = Contexts.getApplication(
            context.applicationContext
        )

        return EntryPoints.get(component, entryPoint)
    }
}
