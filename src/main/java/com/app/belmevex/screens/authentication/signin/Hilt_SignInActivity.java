/*
 * Hooks the sign-in activity that extends this class into Hilt injection. The constructor
 * registers a context-available listener that calls inject(). inject() reaches the activity
 * component through getComponentManager, which builds one ActivityComponentManager under
 * double-checked locking. It casts the component to SignInComponent and injects this instance as a
 * SignInActivity. ViewModels are created through Hilt's activity factory, which wraps the factory
 * from the superclass.
 */
package com.app.belmevex.screens.authentication.signin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import signin.SignInComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignInActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile lets readers outside the lock see either null or a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SignInActivity() {
        addInjectListener();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_SignInActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again after taking the lock, because another thread may have won the
                // race to create the manager.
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
     * Needs this object to be a SignInActivity and the component a SignInComponent, else a cast
     * throws ClassCastException.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        // Flag flips before injecting, so any later call returns immediately.
        this.injected = true;
        ((SignInComponent) generatedComponent()).inject((SignInActivity) UnsafeCasts.unsafeCast(this));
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
