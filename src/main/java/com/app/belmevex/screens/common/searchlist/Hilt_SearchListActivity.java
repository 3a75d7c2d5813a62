/*
 * Supplies SearchListActivity with its dependencies. A context-available listener added in the
 * constructor calls injectActivity, which gets the component through a lazily built component
 * manager and injects the activity. The manager is shared state guarded by a lock and published
 * through a volatile field. The ViewModel factory override passes the default factory through the
 * component so that ViewModels are injected too.
 */
package com.app.belmevex.screens.common.searchlist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import searchlistinjection.SearchListActivityComponent;

public abstract class Hilt_SearchListActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check at the start of getComponentManager sees a fully
     * assigned manager written by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SearchListActivity() {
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

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so if the listener fires again the second call
            // does nothing and injection happens at most once per instance.
            injected = true;
            ((SearchListActivityComponent) generatedComponent()).injectSearchListActivity(((SearchListActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
