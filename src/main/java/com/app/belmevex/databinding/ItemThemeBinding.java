/*
 * Abstract binding for the item_theme layout, whose only view is the theme text view, with a
 * String theme as the bound value. The subclass implements setTheme, and getTheme returns the last
 * value set, possibly null.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThemeBinding extends ViewDataBinding {

    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXTextView tvTheme;
    /**
     * A public field; assigning it directly skips the dirty bit and the rebind that setTheme
     * performs.
     */
    @Bindable
    public String mTheme;

    public ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.app.belmevex.widget.CustomAndroidXTextView themeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTheme = themeText;
    }
    public abstract void setTheme(@Nullable String theme);

    @Nullable
    public String getTheme() {
        return mTheme;
    }

    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects item_theme to yield this binding type.
        return (ItemThemeBinding)ViewDataBinding.inflateInternal(inflater, com.app.belmevex.R.layout.item_theme, root, attachToRoot, component);
    }
}
