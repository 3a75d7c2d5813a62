/*
 * Fills BaseViewModel's three lateinit properties; until each setter runs, reading the matching
 * property throws UninitializedPropertyAccessException.
 */
package base;

import app.net.JsonConverter;
import app.session.AccountStorage;
import app.session.PreferenceManager;
import com.app.belmevex.base.BaseViewModel;

/**
 * Sets the injected members of view models after construction.
 */
public final class ViewModelInjector {
    public static void injectJsonConverter(BaseViewModel viewModel, JsonConverter jsonConverter) {
        // The JsonConverter lands in gsonUtils, which toErrorResponse uses to parse error text.
        viewModel.gsonUtils = jsonConverter;
    }

    public static void injectPreferenceManager(BaseViewModel viewModel, PreferenceManager preferenceManager) {
        viewModel.preferenceManager = preferenceManager;
    }

    public static void injectAccountStorage(BaseViewModel viewModel, AccountStorage accountStorage) {
        viewModel.accountStorage = accountStorage;
    }
}
