/*
 * Holds typed references to the logout dialog's title, sign-out button and cancel button, and
 * inflates dialog_logout into a binding of this type. The constructor keeps the views passed to
 * it. Both inflate methods reach ViewDataBinding.inflateInternal, the shorter one by adding the
 * default component.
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

public abstract class DialogLogoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomAndroidXButton btnCancel;
    @NonNull
    public final CustomAndroidXButton btnSignOut;
    @NonNull
    public final CustomAndroidXTextView tvDialogTitle;

    protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAndroidXButton btnCancel
        , CustomAndroidXButton btnSignOut
        , CustomAndroidXTextView tvDialogTitle
    ) {
        // The count passed up is 0 from the subclass, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSignOut = btnSignOut;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil. attachToRoot true adds the view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException when the binding made for dialog_logout is not a
        // DialogLogoutBinding.
        return (DialogLogoutBinding)ViewDataBinding.inflateInternal(inflater, com.app.belmevex.R.layout.dialog_logout, root, attachToRoot, component);
    }
}
