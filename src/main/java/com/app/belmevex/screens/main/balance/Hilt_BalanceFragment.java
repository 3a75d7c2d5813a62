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
import dagger.hilt.android.internal.managers.f_2;

import h6.a_2;

import k6.b;
import k6.c_2;
import k6.d_2;

public abstract class Hilt_BalanceFragment extends BaseFragment implements b {
    /**
     * Captured once by initializeContext and reused afterwards; it is never replaced while
     * non-null.
     */
    public ContextWrapper baseContext;
    public boolean allowsNullContext;
    /**
     * volatile is needed for the double-checked locking in getComponentManager.
     */
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final f_2 getComponentManager() {
        // Only the first caller to pass both null checks creates the manager; later calls return
        // it without locking.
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
        // Only the first call records the wrapper and allowsNullContext; later calls keep those
        // values even if super.getContext() has changed.
        if (baseContext == null) {
            baseContext = f_2.b(super.getContext(), this);
            allowsNullContext = e6.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach super.getContext() is null; this returns null unless allowsNullContext was
        // set true by an earlier initializeContext.
        if (super.getContext() == null && !allowsNullContext) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    public void injectFragment() {
        // Set before injecting, so the second onAttach overload, or a repeat attach, does not
        // inject again.
        if (!injected) {
            injected = true;
            ((BalanceFragmentComponent) c()).injectBalanceFragment(((BalanceFragment) d_2.a(this)));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when initializeContext reads it.
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        // Both onAttach overloads may run for one attach; the null and injected checks make the
        // second pass repeat no work.
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // The condition always holds on first attach, when no wrapper is stored yet; the message
        // names the case it rejects.
        c_2.c(contextWrapper == null || f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone instead of the inflater from super, leaving that inflater's context
        // unchanged.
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
