/*
 * Holds typed references to the internet-connection dialog's title and its retry and exit buttons,
 * and inflates dialog_internet_connection into a binding of this type. The constructor keeps the
 * views it is handed. The short inflate form adds the default component and calls the longer one,
 * which does the inflation.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXTextView;

public abstract class DialogInternetConnectionBinding extends ViewDataBinding {
    @NonNull
    public final CustomAndroidXButton btnExit;
    @NonNull
    public final CustomAndroidXButton btnRetry;
    @NonNull
    public final CustomAndroidXTextView tvDialogTitle;

    protected DialogInternetConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAndroidXButton btnExit
        , CustomAndroidXButton btnRetry
        , CustomAndroidXTextView tvDialogTitle
    ) {
        // 0 arrives here from the subclass, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.btnRetry = btnRetry;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogInternetConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot true adds the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogInternetConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the object built for this layout is not a DialogInternetConnectionBinding, the cast
        // throws ClassCastException.
        return (DialogInternetConnectionBinding)ViewDataBinding.inflateInternal(inflater, com.app.belmevex.R.layout.dialog_internet_connection, root, attachToRoot, component);
    }
}
