/*
 * Hooks the account details activity into Hilt. A listener registered in the constructor injects
 * the activity once its context is available, and the injected flag limits this to one run. The
 * activity component comes from a component manager built lazily under a lock and shared
 * afterwards. View models are created through Hilt's factory, which wraps the superclass's default
 * factory.
 */
package com.app.belmevex.screens.main.more.settings.accountdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import accountdetailsinjection.AccountDetailsActivityComponent;

public abstract class Hilt_AccountDetailsActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AccountDetailsActivity() {
        // Registered here, before any lifecycle call, so the first context-available event always
        // reaches injectActivity.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a finished manager,
     * and the second check inside the lock prevents two from being built.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        // Setting the flag before injecting means any later callback does nothing.
        if (!injected) {
            injected = true;
            ((AccountDetailsActivityComponent) generatedComponent()).injectAccountDetailsActivity(((AccountDetailsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
