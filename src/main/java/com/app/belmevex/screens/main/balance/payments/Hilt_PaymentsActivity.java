package com.app.belmevex.screens.main.balance.payments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

import k6.b;
import k6.d_2;
import paymentsinjection.PaymentsActivityComponent;

public abstract class Hilt_PaymentsActivity extends BaseActivity implements b {
    /**
     * volatile lets the double-checked locking below publish the manager only once fully
     * constructed.
     */
    public volatile a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PaymentsActivity() {
        // Hooked up in the constructor so injection fires when the context becomes available.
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

    public final a_2 getComponentManager() {
        // The lock is taken only while the manager is null; the recheck inside stops a racing
        // thread from creating a second one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    public void injectActivity() {
        // Flag is set before the call, so injection is attempted at most once per instance.
        if (!injected) {
            injected = true;
            ((PaymentsActivityComponent) c()).injectPaymentsActivity(((PaymentsActivity) d_2.a(this)));
        }
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h6.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
