/*
 * Injects PaymentsActivity from its component when the activity's context becomes available,
 * through a listener registered in the constructor. injectActivity reaches the component through
 * generatedComponent, which delegates to a component manager created lazily under a lock. A flag
 * limits injection to one run, and ViewModels get a factory that goes through the same component.
 */
package com.app.belmevex.screens.main.balance.payments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import paymentsinjection.PaymentsActivityComponent;

public abstract class Hilt_PaymentsActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that skips the lock after the first creation still reads a completely
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PaymentsActivity() {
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

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock: two threads that both passed the outer check produce
                // only one manager, and the second returns the first one's result.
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
        // The flag is flipped before the component is called, so any further callback finds it set
        // and injection is never repeated.
        if (!injected) {
            injected = true;
            ((PaymentsActivityComponent) generatedComponent()).injectPaymentsActivity(((PaymentsActivity) UnsafeCasts.unsafeCast(this)));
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
