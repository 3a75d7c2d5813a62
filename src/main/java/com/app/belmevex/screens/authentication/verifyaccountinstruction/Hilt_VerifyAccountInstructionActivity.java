/*
 * Injects VerifyAccountInstructionActivity from its component as soon as the activity's context is
 * available, using a listener added in the constructor. The component is reached through a
 * component manager that is created lazily and only once, even when first requested from several
 * threads. The injected flag keeps injection to a single run, and the ViewModel factory is wrapped
 * so ViewModels are also served through the component.
 */
package com.app.belmevex.screens.authentication.verifyaccountinstruction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import verifyaccountinjection.VerifyAccountInstructionActivityComponent;

public abstract class Hilt_VerifyAccountInstructionActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_VerifyAccountInstructionActivity() {
        // The listener is added here, in the constructor, so it is in place before any context is
        // delivered to the activity.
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
                // A second null check inside the lock: if two threads both saw null above, only
                // the first creates the manager and the other returns that same instance.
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
        // The flag is set before the injection call, so a repeated context callback, or a call
        // that re-enters during injection, returns without injecting again.
        if (!injected) {
            injected = true;
            ((VerifyAccountInstructionActivityComponent) generatedComponent()).injectVerifyAccountInstructionActivity(((VerifyAccountInstructionActivity) UnsafeCasts.unsafeCast(this)));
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
