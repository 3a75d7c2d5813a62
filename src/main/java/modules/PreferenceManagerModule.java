package modules;

import app.net.EncryptedPrefs;
import app.session.PreferenceManager;

/**
 * Provides the PreferenceManager binding; the body is in AppProvidersModule.
 */
public final class PreferenceManagerModule {
    public static PreferenceManager provide(EncryptedPrefs encryptedPrefs) {
        return AppProvidersModule.INSTANCE.providePreferenceManager(encryptedPrefs);
    }
}
