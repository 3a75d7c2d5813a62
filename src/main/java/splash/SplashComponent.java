package splash;

import com.app.belmevex.screens.authentication.splash.SplashActivity;

/**
 * Injects SplashActivity; implemented by the app's generated component (Hilt's SplashActivity_GeneratedInjector).
 */
public interface SplashComponent {
    void inject(SplashActivity splashActivity);
}
