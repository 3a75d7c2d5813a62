/*
 * Injects BalanceFragment from its component when the fragment attaches, and gives the fragment a
 * context wrapper built from the host context. Both onAttach variants create the wrapper once and
 * inject once. The Activity variant also rejects an attach to a different activity. getContext
 * returns the wrapper instead of the raw host context, and onGetLayoutInflater clones the inflater
 * with a wrapper too. The component manager is created lazily under a lock, and the ViewModel
 * factory is routed through the component.
 */
package com.app.belmevex.screens.main.balance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseFragment;

import balanceinjection.BalanceFragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BalanceFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper baseContext;
    /**
     * Set from a Hilt flag at first initialization. While it is false, getContext reports null
     * whenever the superclass has no context, even though a wrapper is cached.
     */
    public boolean allowsNullContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper and reads the flag, so a later attach keeps the
        // wrapper made around the first host context.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowsNullContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null. With the flag false the method returns null;
        // with it true, the wrapper cached at attach time is returned.
        if (super.getContext() == null && !allowsNullContext) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((BalanceFragmentComponent) generatedComponent()).injectBalanceFragment(((BalanceFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Fails if a wrapper already exists whose activity differs from the one now attaching; on
        // a first attach the wrapper is still null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapper for this fragment, so views inflated
        // through it get that wrapped context rather than the plain inflater's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
