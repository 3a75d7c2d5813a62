/*
 * Injects CustomAmountActivity from its component as soon as the activity has a context: the
 * constructor adds a listener, and the listener calls injectActivity. The component comes from a
 * component manager created on first use, under a lock so that only one is made. The injected flag
 * prevents double injection, and the default ViewModel factory is wrapped so ViewModels are built
 * through the component.
 */
package com.app.belmevex.screens.main.checkout.customamount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import customamountinjection.CustomAmountActivityComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomAmountActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CustomAmountActivity() {
        // Adding the listener during construction means it is registered before the activity
        // receives its context, so the first delivery triggers injection.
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
                // Only the first thread to reach this point under the lock creates the manager; a
                // thread that waited on the lock finds it set and skips creation.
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
        // The flag is set ahead of the injection call, so a second listener call returns
        // immediately and the activity is injected only once.
        if (!injected) {
            injected = true;
            ((CustomAmountActivityComponent) generatedComponent()).injectCustomAmountActivity(((CustomAmountActivity) UnsafeCasts.unsafeCast(this)));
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
