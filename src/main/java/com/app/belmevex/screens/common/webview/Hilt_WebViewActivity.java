package com.app.belmevex.screens.common.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

import k6.b;
import k6.d_2;
import webviewinjection.WebViewActivityComponent;

public abstract class Hilt_WebViewActivity extends BaseActivity implements b {
    /**
     * volatile makes the lazily created manager visible to other threads only once fully
     * constructed.
     */
    public volatile a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WebViewActivity() {
        // The listener must be added here, before the context exists, or injection would never be
        // triggered.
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
        // First check avoids locking on every call; second check inside the lock stops a racing
        // thread from creating a second manager.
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
            // Guards against injecting twice; because the flag flips first, an exception during
            // injection leaves it set.
            injected = true;
            ((WebViewActivityComponent) c()).injectWebViewActivity(((WebViewActivity) d_2.a(this)));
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
