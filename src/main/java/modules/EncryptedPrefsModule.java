package modules;

import android.content.Context;

import app.di2.AppProvidersModule;
import app.net.EncryptedPrefs;

/**
 * Provides the EncryptedPrefs binding; the body is app.di2's.
 */
public final class EncryptedPrefsModule {
    public static EncryptedPrefs provide(Context context) {
        return AppProvidersModule.INSTANCE.provideSecuredPreferenceUtils(context);
    }
}
