package modules;

import app.di2.AppProvidersModule;
import app.session.AccountStorage;
import app.session.PreferenceManager;

/**
 * Provides the AccountStorage binding; the body is app.di2's.
 */
public final class AccountStorageModule {
    public static AccountStorage provide(PreferenceManager preferenceManager) {
        return AppProvidersModule.INSTANCE.provideAccountStorage(preferenceManager);
    }
}
