package modules;

import app.session.AccountStorage;
import app.session.PreferenceManager;

/**
 * Provides the AccountStorage binding; the body is in AppProvidersModule.
 */
public final class AccountStorageModule {
    public static AccountStorage provide(PreferenceManager preferenceManager) {
        return AppProvidersModule.INSTANCE.provideAccountStorage(preferenceManager);
    }
}
