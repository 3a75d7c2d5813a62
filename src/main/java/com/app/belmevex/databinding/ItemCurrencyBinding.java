/*
 * Holds typed references to the item_currency views and one bindable CurrencyData variable. The
 * views are the root layout and two text views. inflate resolves R.layout.item_currency through
 * ViewDataBinding.inflateInternal, and the subclass resolves the views and passes them to the
 * constructor.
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

import com.app.belmevex.R;
import com.app.belmevex.model.response.speed.currency.CurrencyData;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXTextView;

public abstract class ItemCurrencyBinding extends ViewDataBinding {

   @NonNull
   public final CustomAndroidXConstraintLayout llCurrency;
   @NonNull
   public final CustomAndroidXTextView tvCurrencyCode;
   @NonNull
   public final CustomAndroidXTextView tvCurrencyName;
    @Bindable
    public CurrencyData mCurrency;

    /**
     * primaryText becomes tvCurrencyCode and secondaryText becomes tvCurrencyName. Both are text
     * views, so a swapped order would compile but show code and name in each other's places.
     */
    public ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAndroidXConstraintLayout rootLayout, CustomAndroidXTextView primaryText
        , CustomAndroidXTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCurrency = rootLayout;
        this.tvCurrencyCode = primaryText;
        this.tvCurrencyName = secondaryText;
    }

    /**
     * Abstract, so the subclass decides how a new currency reaches the views.
     */
    public abstract void setCurrency(@Nullable CurrencyData currency);

    @Nullable
    public CurrencyData getCurrency() {
        return mCurrency;
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, passing parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
    }

}
