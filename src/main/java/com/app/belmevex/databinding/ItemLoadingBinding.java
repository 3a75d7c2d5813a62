/*
 * Abstract binding for the item_loading layout. It exposes the root layout and a
 * ContentLoadingProgressBar, has no bound variable, and offers static inflate methods that build
 * the concrete binding from that layout.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoadingBinding extends ViewDataBinding {

    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout root;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar loader;

    public ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.app.belmevex.widget.CustomAndroidXConstraintLayout root
        , androidx.core.widget.ContentLoadingProgressBar loader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.loader = loader;
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects item_loading to yield this binding type.
        return (ItemLoadingBinding)ViewDataBinding.inflateInternal(inflater, com.app.belmevex.R.layout.item_loading, root, attachToRoot, component);
    }
}
