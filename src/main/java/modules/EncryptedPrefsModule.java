package modules;

import android.content.Context;

import app.net.EncryptedPrefs;

/**
 * Provides the EncryptedPrefs binding; the body is in AppProvidersModule.
 */
public final class EncryptedPrefsModule {
    public static EncryptedPrefs provide(Context context) {
        return AppProvidersModule.INSTANCE.provideEncryptedPrefs(context);
    }
}
