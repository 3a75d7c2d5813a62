/*
 * Holds typed references to the item_accounts views and one bindable AccountsDetails variable. The
 * views are an icon, a container layout and two text views for country and name. Instances come
 * from inflate, which passes the layout id to ViewDataBinding.inflateInternal, and the subclass
 * fills the view fields through the constructor.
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
import com.app.belmevex.model.response.speed.user.AccountsDetails;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;

public abstract class ItemAccountsBinding extends ViewDataBinding {

   @NonNull
   public final CustomAndroidXImageView accountIcon;
   @NonNull
   public final CustomAndroidXConstraintLayout llAccount;
   @NonNull
   public final CustomAndroidXTextView tvAccountCountry;
   @NonNull
   public final CustomAndroidXTextView tvAccountName;
    @Bindable
    public AccountsDetails mAccountsDetails;

    /**
     * The subclass passes the views in a fixed order. The two text views share a type, so swapping
     * countryText and nameText would compile but show each value in the other view.
     */
    public ItemAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAndroidXImageView accountIcon, CustomAndroidXConstraintLayout rootLayout
        , CustomAndroidXTextView countryText, CustomAndroidXTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIcon = accountIcon;
        this.llAccount = rootLayout;
        this.tvAccountCountry = countryText;
        this.tvAccountName = nameText;
    }

    public abstract void setAccountsDetails(@Nullable AccountsDetails accountsDetails);

    @Nullable
    public AccountsDetails getAccountsDetails() {
        return mAccountsDetails;
    }

    @NonNull
    public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes root and attachToRoot through unchanged.
        // For example, a list adapter can pass its parent with false to get layout params without
        // attaching the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountsBinding>inflateInternal(inflater, R.layout.item_accounts, root, attachToRoot, component);
    }

}
