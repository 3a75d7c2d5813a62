package modules;

import android.content.Context;

import app.di2.AppProvidersModule;
import app.net.ToastHelper;

/**
 * Provides the ToastHelper binding; the body is app.di2's.
 */
public final class ToastHelperModule {
    public static ToastHelper provide(Context context) {
        return AppProvidersModule.INSTANCE.provideKeyValueStore(context);
    }
}
