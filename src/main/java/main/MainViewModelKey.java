package main;

/**
 * The view model map key of MainViewModel: its class name.
 */
public final class MainViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.main.MainViewModel";
    }
}
