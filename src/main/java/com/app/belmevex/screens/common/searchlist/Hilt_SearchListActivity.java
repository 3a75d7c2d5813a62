package com.app.belmevex.screens.common.searchlist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

import k6.b;
import k6.d_2;
import searchlistinjection.SearchListActivityComponent;

public abstract class Hilt_SearchListActivity extends BaseActivity implements b {
    /**
     * Must stay volatile for the double-checked locking in getComponentManager to publish a fully
     * built manager.
     */
    public volatile a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SearchListActivity() {
        // Called from the constructor so injection is hooked to context availability before any
        // lifecycle callback runs.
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
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check keeps creation to one instance.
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
            // Flag is set before injecting, so repeated callbacks do nothing and a throwing
            // injection is not attempted again.
            injected = true;
            ((SearchListActivityComponent) c()).injectSearchListActivity(((SearchListActivity) d_2.a(this)));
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
