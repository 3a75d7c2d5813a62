package modules;

import android.os.Handler;

/**
 * Provides the Handler binding; the body is in AppProvidersModule.
 */
public final class HandlerModule {
    public static Handler provide() {
        return AppProvidersModule.INSTANCE.provideMainHandler();
    }
}
