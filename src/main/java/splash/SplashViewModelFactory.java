package splash;

import android.app.Application;

import com.app.belmevex.screens.authentication.splash.SplashViewModel;

import repository.SplashRepository;

/**
 * Builds SplashViewModel from its repository and the application.
 */
public final class SplashViewModelFactory {
    public static SplashViewModel create(SplashRepository repository, Application application) {
        return new SplashViewModel(repository, application);
    }
}
