/*
 * Connects Hilt member injection to the forgot-password activity built on this class. The listener
 * added in the constructor calls inject() as soon as the context is available. inject() gets its
 * component from a lazily created ActivityComponentManager, guarded by volatile storage and
 * double-checked locking. It casts the component to ForgotPasswordComponent and injects this
 * instance viewed as a ForgotPasswordActivity. The default ViewModel factory is wrapped by Hilt's
 * activity factory, so ViewModels can receive injected dependencies.
 */
package com.app.belmevex.screens.authentication.forgotpassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import forgotpassword.ForgotPasswordComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ForgotPasswordActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so another thread reading this without the lock sees a fully built manager or
     * null.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ForgotPasswordActivity() {
        addInjectListener();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_ForgotPasswordActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under componentLock because a competing thread may have assigned the
                // manager after the unlocked check.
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
     * The concrete class must be ForgotPasswordActivity and the component a
     * ForgotPasswordComponent, or a cast fails with ClassCastException.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before injection, so repeated context callbacks or direct calls leave the
        // injected members unchanged.
        this.injected = true;
        ((ForgotPasswordComponent) generatedComponent()).inject((ForgotPasswordActivity) UnsafeCasts.unsafeCast(this));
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
