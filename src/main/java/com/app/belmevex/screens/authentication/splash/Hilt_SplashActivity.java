/*
 * Injects Hilt dependencies into the splash activity that subclasses this base. The constructor
 * registers a listener that calls inject() when the context becomes available. inject() gets the
 * activity component from an ActivityComponentManager, which is created once through
 * double-checked locking. It casts that component to SplashComponent and injects this instance as
 * a SplashActivity. The default ViewModel factory is routed through Hilt's activity factory, with
 * the superclass factory as its fallback.
 */
package com.app.belmevex.screens.authentication.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import splash.SplashComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile makes the manager assigned inside the lock visible to threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SplashActivity() {
        addInjectListener();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_SplashActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock, because another thread may have assigned the manager
                // after this one's first check.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Requires a SplashActivity instance and a SplashComponent, otherwise a cast throws
     * ClassCastException.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before injection, so repeated listener callbacks or direct calls return early.
        this.injected = true;
        ((SplashComponent) generatedComponent()).inject((SplashActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
