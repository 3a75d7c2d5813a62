/*
 * Provides Hilt member injection for the sign-up activity built on this class. The constructor
 * adds a listener that calls inject() once a context is available. inject() obtains the component
 * from a lazily created ActivityComponentManager, guarded by a volatile field and a lock. It casts
 * the component to SignUpComponent and injects this instance as a SignUpActivity. The superclass
 * ViewModel factory is wrapped by Hilt's activity factory so injected ViewModels can be created.
 */
package com.app.belmevex.screens.authentication.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import signup.SignUpComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignUpActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile is required because getComponentManager reads this field before, and without,
     * acquiring componentLock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SignUpActivity() {
        addInjectListener();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_SignUpActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The inner null check ensures that only one of several racing threads creates and
                // stores a manager.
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
     * The concrete type must be SignUpActivity and the component a SignUpComponent, or a
     * ClassCastException results.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        // Raised first, so inject() has no effect after its first call on this instance.
        this.injected = true;
        ((SignUpComponent) generatedComponent()).inject((SignUpActivity) UnsafeCasts.unsafeCast(this));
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
