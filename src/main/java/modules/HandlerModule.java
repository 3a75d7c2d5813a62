package modules;

import android.os.Handler;

import app.di2.AppProvidersModule;

/**
 * Provides the Handler binding; the body is app.di2's.
 */
public final class HandlerModule {
    public static Handler provide() {
        return AppProvidersModule.INSTANCE.provideMainHandler();
    }
}
