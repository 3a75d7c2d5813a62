package settings;

/**
 * The view model map key of SettingsViewModel: its class name.
 */
public final class SettingsViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.main.more.settings.SettingsViewModel";
    }
}
