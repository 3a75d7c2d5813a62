package modules;

import app.di2.AppProvidersModule;
import app.net.EncryptedPrefs;
import app.session.PreferenceManager;

/**
 * Provides the PreferenceManager binding; the body is app.di2's.
 */
public final class PreferenceManagerModule {
    public static PreferenceManager provide(EncryptedPrefs encryptedPrefs) {
        return AppProvidersModule.INSTANCE.providePreferenceManager(encryptedPrefs);
    }
}
