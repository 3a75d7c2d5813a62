/*
 * A stateless factory: every call returns a new view model, and nothing is cached or shared.
 */
package settings;

import android.app.Application;

import com.app.belmevex.screens.main.more.settings.SettingsViewModel;

import repository.SettingsRepository;

/**
 * Builds SettingsViewModel from its repository and the application.
 */
public final class SettingsViewModelFactory {
    /**
     * The arguments reach the constructor unchanged.
     */
    public static SettingsViewModel create(SettingsRepository repository, Application application) {
        return new SettingsViewModel(repository, application);
    }
}
