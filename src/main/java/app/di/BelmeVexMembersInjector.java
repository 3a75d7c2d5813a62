/*
 * Static setters that write straight into the application's fields, overwriting any earlier value
 * without checks.
 */
package app.di;

import app.session.AccountStorage;
import app.session.PreferenceManager;

import com.app.belmevex.BelmeVex;

/**
 * Sets the injected members of the application.
 */
public final class BelmeVexMembersInjector {
    public static void injectPreferenceManager(BelmeVex instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    public static void injectAccountStorage(BelmeVex instance, AccountStorage accountStorage) {
        // The AccountStorage goes into the field named firebaseCrashlyticsManager.
        instance.firebaseCrashlyticsManager = accountStorage;
    }
}
