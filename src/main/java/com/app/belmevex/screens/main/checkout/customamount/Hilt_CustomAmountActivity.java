package com.app.belmevex.screens.main.checkout.customamount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import customamountinjection.CustomAmountActivityComponent;
import dagger.hilt.android.internal.managers.a_2;

import k6.b;
import k6.d_2;

public abstract class Hilt_CustomAmountActivity extends BaseActivity implements b {
    /**
     * volatile makes the lazily created manager safely visible across threads.
     */
    public volatile a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CustomAmountActivity() {
        // Must be registered in the constructor, before the context is available, for the
        // injection callback to run.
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
        // Double-checked locking: lock-free once set, and the inner check keeps creation to a
        // single manager.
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
        // Flag is set before injecting, so repeats do nothing and a failed injection is not
        // retried.
        if (!injected) {
            injected = true;
            ((CustomAmountActivityComponent) c()).injectCustomAmountActivity(((CustomAmountActivity) d_2.a(this)));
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
