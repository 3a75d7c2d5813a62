/*
 * Holds typed references to the item_country views and one bindable CountryData variable. The
 * views are the root layout, a code text and a name text. inflate resolves R.layout.item_country
 * through ViewDataBinding.inflateInternal, and the subclass fills the fields through the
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
import com.app.belmevex.model.response.speed.country.CountryData;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXTextView;

public abstract class ItemCountryBinding extends ViewDataBinding {

   @NonNull
   public final CustomAndroidXConstraintLayout llCountry;
   @NonNull
   public final CustomAndroidXTextView tvCountryCode;
   @NonNull
   public final CustomAndroidXTextView tvCountryName;
    @Bindable
    public CountryData mCountry;

    /**
     * iso2Text becomes tvCountryCode and shortNameText becomes tvCountryName. Both are text views,
     * so the subclass must pass them in this order.
     */
    public ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAndroidXConstraintLayout rootLayout, CustomAndroidXTextView iso2Text
        , CustomAndroidXTextView shortNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCountry = rootLayout;
        this.tvCountryCode = iso2Text;
        this.tvCountryName = shortNameText;
    }

    /**
     * Abstract, so the subclass can mark the binding dirty and schedule a rebind when a country is
     * set.
     */
    public abstract void setCountry(@Nullable CountryData country);

    @Nullable
    public CountryData getCountry() {
        return mCountry;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for item_country, attached to root only when attachToRoot is true.
        return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
    }

}
