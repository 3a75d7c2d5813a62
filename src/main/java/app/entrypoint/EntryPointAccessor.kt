package app.entrypoint

import android.content.Context
import app.component.ApplicationComponentProvider
import app.inject.EntryPointResolver

object EntryPointAccessor {
    @JvmStatic
    fun <T> fromApplication(context: Context, entryPoint: Class<T>): T {
        // Any context is reduced to its application context before the component lookup.
        val component = ApplicationComponentProvider.provide(
            context.applicationContext
        )

        return EntryPointResolver.resolve(component, entryPoint)
    }
}
