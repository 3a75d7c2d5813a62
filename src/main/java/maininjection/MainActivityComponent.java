package maininjection;

import com.app.belmevex.screens.main.MainActivity;

/**
 * Injects MainActivity; implemented by the app's generated component (Hilt's MainActivity_GeneratedInjector).
 */
public interface MainActivityComponent {
    void injectMainActivity(MainActivity mainActivity);
}
