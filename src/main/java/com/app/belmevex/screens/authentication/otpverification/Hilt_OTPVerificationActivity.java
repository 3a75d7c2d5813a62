/*
 * Gives the OTP verification activity that extends this class its Hilt-injected members. The
 * constructor adds a context-available listener, and that listener triggers inject(). inject()
 * fetches the activity component through getComponentManager, which creates the
 * ActivityComponentManager once under double-checked locking. The component is cast to
 * OTPVerificationComponent and injects this instance as an OTPVerificationActivity. ViewModel
 * creation is sent through DefaultViewModelFactories, which wraps the superclass factory so
 * ViewModels can be supplied by Hilt.
 */
package com.app.belmevex.screens.authentication.otpverification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import otpverification.OTPVerificationComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OTPVerificationActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile pairs with the locked assignment below, so unsynchronized readers never see a
     * partly constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_OTPVerificationActivity() {
        addInjectListener();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_OTPVerificationActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked a second time inside the lock, since another thread may have created the
                // manager while this one waited.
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
     * Casts require an OTPVerificationActivity subclass and an OTPVerificationComponent, otherwise
     * ClassCastException is thrown.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        // Set first, so only the first call to inject() reaches the component.
        this.injected = true;
        ((OTPVerificationComponent) generatedComponent()).inject((OTPVerificationActivity) UnsafeCasts.unsafeCast(this));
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
