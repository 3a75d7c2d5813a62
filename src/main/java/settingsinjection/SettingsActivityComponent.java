package settingsinjection;

import com.app.belmevex.screens.main.more.settings.SettingsActivity;

/**
 * Injects SettingsActivity; implemented by the app's generated component (Hilt's SettingsActivity_GeneratedInjector).
 */
public interface SettingsActivityComponent {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
