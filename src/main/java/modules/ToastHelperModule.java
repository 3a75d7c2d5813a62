package modules;

import android.content.Context;

import app.net.ToastHelper;

/**
 * Provides the ToastHelper binding; the body is in AppProvidersModule.
 */
public final class ToastHelperModule {
    public static ToastHelper provide(Context context) {
        return AppProvidersModule.INSTANCE.provideToastHelper(context);
    }
}
