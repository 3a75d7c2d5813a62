/*
 * Supplies Hilt injection to the add-account activity that extends this class. Registering a
 * listener in the constructor makes inject() run when the context becomes available. The activity
 * component comes from an ActivityComponentManager built at most once through double-checked
 * locking on componentLock. That component is cast to AddAccountComponent and injects this
 * instance as an AddAccountActivity. ViewModels are obtained through Hilt's activity factory,
 * which wraps the superclass default.
 */
package com.app.belmevex.screens.accounts.addaccount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import addaccount.AddAccountComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AddAccountActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Read outside the lock in getComponentManager, so volatile is needed for safe publication of
     * the created manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AddAccountActivity() {
        addInjectListener();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AddAccountActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second null check stops two threads that both passed the first check from
                // each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * getComponentManager calls this only while holding componentLock and only when no manager is
     * stored yet.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Flag is raised before the component call, so inject() does nothing after its first call
        // on this instance.
        this.injected = true;
        ((AddAccountComponent) generatedComponent()).inject((AddAccountActivity) UnsafeCasts.unsafeCast(this));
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
