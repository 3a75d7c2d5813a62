/*
 * ApplicationComponentManager builds the component lazily on the first generatedComponent call,
 * from a supplier that wraps this application in an ApplicationContextModule.
 */
package app.di;

import android.app.Application;

import com.app.belmevex.BelmeVex;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of BelmeVex: holds the application's component and injects the application in onCreate,
 * before the subclass's onCreate body runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The lambda captures this during construction but runs only when the component is first
     * requested.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> AppComponent.builder().applicationContextModule(new ApplicationContextModule(this)).build());

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one run even if onCreate is invoked again.
        if (!injected) {
            injected = true;
            ((SingletonComponent) generatedComponent()).inject((BelmeVex) this);
        }
        super.onCreate();
    }
}
