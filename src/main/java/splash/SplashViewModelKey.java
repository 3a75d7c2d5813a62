package splash;

/**
 * The view model map key of SplashViewModel: its class name.
 */
public final class SplashViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.authentication.splash.SplashViewModel";
    }
}
