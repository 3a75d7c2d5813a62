/*
 * Wires Hilt injection into the accounts activity that subclasses this base. The constructor
 * registers a listener that calls inject() once the activity's context is available. inject() gets
 * the activity component from a component manager that is created lazily under double-checked
 * locking. It then passes this instance, cast to AccountsActivity, to AccountsComponent for member
 * injection. The default ViewModel factory is also routed through Hilt's activity factory.
 */
package com.app.belmevex.screens.accounts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import accounts.AccountsComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AccountsActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager assigned inside the lock is fully visible to threads that read it
     * without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AccountsActivity() {
        addInjectListener();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AccountsActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock because another thread may have stored a manager
                // between the first check and acquiring componentLock.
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
     * Requires this instance to be an AccountsActivity and the generated component an
     * AccountsComponent, otherwise a cast throws ClassCastException.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so any later call, from the listener or directly, returns at the
        // check above.
        this.injected = true;
        ((AccountsComponent) generatedComponent()).inject((AccountsActivity) UnsafeCasts.unsafeCast(this));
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
