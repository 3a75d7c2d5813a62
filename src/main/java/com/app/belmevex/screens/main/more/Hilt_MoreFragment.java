/*
 * Hooks the More fragment into Hilt. On attach it wraps the host context and then has the fragment
 * component inject the MoreFragment subclass, at most once. The component manager is created
 * lazily on first use and guarded by a lock. getContext, the layout inflater and the default
 * view-model factory all hand out Hilt-aware versions built around the superclass values. Both
 * onAttach overloads run initializeContext before injectFragment, so the wrapper exists before
 * injection starts.
 */
package com.app.belmevex.screens.main.more;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.app.belmevex.base.BaseFragment;

import moreinjection.MoreFragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoreFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper baseContext;
    public boolean allowsNullContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * This is double-checked locking. The volatile field lets the unlocked read see a fully built
     * manager, and the second null check inside the lock stops two threads from each creating one.
     */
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

    /**
     * Runs its body only while baseContext is null, so later attaches reuse the first wrapper.
     * allowsNullContext stores Hilt's flag for getContext to read.
     */
    public final void initializeContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowsNullContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // If the fragment is detached, the super context is null. Unless allowsNullContext is set,
        // null is returned as a plain fragment would. Otherwise the earlier wrapper is returned.
        if (super.getContext() == null && !allowsNullContext) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    /**
     * Both onAttach overloads call this, and the injected flag keeps injection to the first call.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((MoreFragmentComponent) generatedComponent()).injectMoreFragment(((MoreFragment) UnsafeCasts.unsafeCast(this)));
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
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the new one. A first attach, where the wrapper is still null, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated by this fragment get a context wrapper tied to it, so they can reach its
        // component.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested from this fragment are built through Hilt's factory, which is made
        // around the superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
