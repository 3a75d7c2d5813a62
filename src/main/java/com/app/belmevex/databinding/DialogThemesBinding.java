/*
 * Holds typed references to the theme dialog's title and the list that shows themes, and inflates
 * dialog_themes into a binding of this type. rvTheme is a plain RecyclerView, not one of the
 * custom widgets. Both inflate forms end in inflateInternal.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.belmevex.widget.CustomAndroidXTextView;

public abstract class DialogThemesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTheme;
    @NonNull
    public final CustomAndroidXTextView tvDialogTitle;

    protected DialogThemesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvTheme
        , CustomAndroidXTextView tvDialogTitle
    ) {
        // 0 comes from the subclass, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTheme = rvTheme;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component. attachToRoot true adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the object made for dialog_themes is not a
        // DialogThemesBinding.
        return (DialogThemesBinding)ViewDataBinding.inflateInternal(inflater, com.app.belmevex.R.layout.dialog_themes, root, attachToRoot, component);
    }
}
