/*
 * Performs Hilt injection for the reset-password-instruction activity that subclasses this base. A
 * listener registered in the constructor calls inject() when the activity's context becomes
 * available. inject() takes the component from an ActivityComponentManager created lazily behind
 * double-checked locking on componentLock. It then injects this instance as a
 * ResetPasswordInstructionActivity. The default ViewModel factory is replaced with Hilt's activity
 * factory, which keeps the superclass factory as its delegate.
 */
package com.app.belmevex.screens.authentication.resetpasswordinstruction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import resetpassword.ResetPasswordInstructionComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ResetPasswordInstructionActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the manager assigned under componentLock is safely visible to threads that take
     * the unlocked fast path.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ResetPasswordInstructionActivity() {
        addInjectListener();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_ResetPasswordInstructionActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The repeated null check under the lock stops a second manager from replacing one
                // another thread has just stored.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only from getComponentManager, inside the lock and while no manager is stored.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * generatedComponent() must return a ResetPasswordInstructionComponent, or the cast inside throws
     * ClassCastException.
     */
    public void inject() {
        // Returns early on every call after the first, so member injection happens once per
        // instance.
        if (this.injected) {
            return;
        }
        // Raised before the component call, so even a re-entrant call during injection returns at
        // the check above.
        this.injected = true;
        ((ResetPasswordInstructionComponent) generatedComponent()).inject((ResetPasswordInstructionActivity) UnsafeCasts.unsafeCast(this));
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
