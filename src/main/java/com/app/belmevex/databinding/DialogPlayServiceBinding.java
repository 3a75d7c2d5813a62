/*
 * Holds typed references to the play-service dialog's title and okay button, and inflates
 * dialog_play_service into a binding of this type. The constructor only stores the two views. The
 * three-argument inflate supplies the default component to the four-argument one.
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

public abstract class DialogPlayServiceBinding extends ViewDataBinding {
    @NonNull
    public final CustomAndroidXButton btnOkay;
    @NonNull
    public final CustomAndroidXTextView tvDialogTitle;

    protected DialogPlayServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAndroidXButton btnOkay
        , CustomAndroidXTextView tvDialogTitle
    ) {
        // The subclass passes 0, meaning no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkay = btnOkay;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogPlayServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is used. With attachToRoot true, the view joins
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPlayServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A binding for this layout of any other type makes the cast throw ClassCastException.
        return (DialogPlayServiceBinding)ViewDataBinding.inflateInternal(inflater, com.app.belmevex.R.layout.dialog_play_service, root, attachToRoot, component);
    }
}
