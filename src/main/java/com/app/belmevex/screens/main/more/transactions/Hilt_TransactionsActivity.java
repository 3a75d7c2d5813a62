/*
 * Hooks the transactions activity into Hilt. The constructor adds a context-available listener
 * that injects the activity through its component, and the injected flag allows only the first
 * run. The component manager is made on first use under a lock, then reused. The default
 * view-model factory is replaced by Hilt's, built around the superclass's own factory.
 */
package com.app.belmevex.screens.main.more.transactions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import transactionsinjection.TransactionsActivityComponent;

public abstract class Hilt_TransactionsActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_TransactionsActivity() {
        // The listener must be added before the activity's context exists, which the constructor
        // guarantees, or the injection callback could be missed.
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

    /**
     * Lazy creation with double-checked locking: the volatile field makes the unlocked read safe,
     * and the inner check keeps it to one manager.
     */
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
        // Injects only once, even if the callback fires again.
        if (!injected) {
            injected = true;
            ((TransactionsActivityComponent) generatedComponent()).injectTransactionsActivity(((TransactionsActivity) UnsafeCasts.unsafeCast(this)));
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
