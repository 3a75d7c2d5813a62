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
import dagger.hilt.android.internal.managers.f_2;

import h6.a_2;

import k6.b;
import k6.c_2;
import k6.d_2;

public abstract class Hilt_CheckoutFragment extends BaseFragment implements b {
    /**
     * Assigned once by initializeContext and never replaced while non-null.
     */
    public ContextWrapper baseContext;
    public boolean allowsNullContext;
    /**
     * volatile is needed so the double-checked locking below never exposes a partly built manager.
     */
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final f_2 getComponentManager() {
        // Outer check avoids locking after creation; inner check under the lock keeps creation to
        // one instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public final void initializeContext() {
        // Only the first call stores the wrapper and allowsNullContext; later calls keep them even
        // if super.getContext() has changed.
        if (baseContext == null) {
            baseContext = f_2.b(super.getContext(), this);
            allowsNullContext = e6.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach super.getContext() is null; null is returned unless an earlier
        // initializeContext set allowsNullContext true.
        if (super.getContext() == null && !allowsNullContext) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    public void injectFragment() {
        // Flag flips before injecting, so the second onAttach overload or a re-attach does not
        // inject twice.
        if (!injected) {
            injected = true;
            ((CheckoutFragmentComponent) c()).injectCheckoutFragment(((CheckoutFragment) d_2.a(this)));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super must run first so super.getContext() is non-null when initializeContext uses it.
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        // Both overloads may run during one attach; the null and injected guards make the repeat
        // harmless.
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Holds trivially on first attach, since no wrapper is stored; the message describes the
        // case it rejects.
        c_2.c(contextWrapper == null || f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A clone is returned, so the inflater from super keeps its own context.
        return inflater.cloneInContext(f_2.d(inflater, this));
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
