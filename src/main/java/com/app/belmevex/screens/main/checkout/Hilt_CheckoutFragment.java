/*
 * Attaches CheckoutFragment to its injection component and hands out a context wrapper in place of
 * the host context. On attach, initializeContext builds the wrapper once and injectFragment
 * injects once through the lazily created component manager. getContext and onGetLayoutInflater
 * both expose wrapped contexts. The Activity variant of onAttach refuses a reattach to another
 * activity. The default ViewModel factory is passed through the component's fragment factory.
 */
package com.app.belmevex.screens.main.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseFragment;

import checkoutinjection.CheckoutFragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckoutFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first initializeContext, and afterwards is never replaced for this
     * fragment instance.
     */
    public ContextWrapper baseContext;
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
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, alongside building the wrapper, from the host context; getContext
            // consults it to decide whether a missing host context still yields the cached
            // wrapper.
            allowsNullContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, the flag is false and the wrapper is null, so this returns null
        // instead of building a wrapper around a null context.
        if (super.getContext() == null && !allowsNullContext) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((CheckoutFragmentComponent) generatedComponent()).injectCheckoutFragment(((CheckoutFragment) UnsafeCasts.unsafeCast(this)));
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
        // Example: a fragment first attached to activity A and then to activity B has a wrapper
        // whose activity is A, so the check fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context for this fragment before cloning, so views inflated for the
        // fragment get a context linked to it.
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
