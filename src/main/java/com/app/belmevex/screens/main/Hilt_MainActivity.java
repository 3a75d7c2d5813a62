package com.app.belmevex.screens.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

import k6.b;
import k6.d_2;
import maininjection.MainActivityComponent;

public abstract class Hilt_MainActivity extends BaseActivity implements b {
    /**
     * volatile is what makes the double-checked locking in getComponentManager correct.
     */
    public volatile a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Registering in the constructor ensures injection runs as soon as the context is
        // available.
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
        // Outer check is lock-free after first creation; inner check under the lock keeps creation
        // to a single instance.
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
        if (!injected) {
            // Flag flips before the call, so injection runs at most once even if it fails.
            injected = true;
            ((MainActivityComponent) c()).injectMainActivity(((MainActivity) d_2.a(this)));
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
