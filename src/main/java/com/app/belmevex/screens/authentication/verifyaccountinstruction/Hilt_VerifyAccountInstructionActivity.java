package com.app.belmevex.screens.authentication.verifyaccountinstruction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

import k6.b;
import k6.d_2;
import verifyaccountinjection.VerifyAccountInstructionActivityComponent;

public abstract class Hilt_VerifyAccountInstructionActivity extends BaseActivity implements b {
    /**
     * volatile is required for the double-checked locking below, so another thread never sees a
     * reference whose construction has not finished.
     */
    public volatile a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_VerifyAccountInstructionActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available, and injection runs from that callback.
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
        // The unlocked check skips the lock once the manager exists; the locked recheck keeps two
        // threads from both creating one.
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
            // Set before the inject call, so injection happens at most once per instance, and a
            // failed attempt is not retried.
            injected = true;
            ((VerifyAccountInstructionActivityComponent) c()).injectVerifyAccountInstructionActivity(((VerifyAccountInstructionActivity) d_2.a(this)));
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
