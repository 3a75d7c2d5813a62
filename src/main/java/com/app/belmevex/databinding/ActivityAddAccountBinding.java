/*
 * Holds typed references to the add-account layout's views, among them a business-name edit text,
 * a country text view and a create-account button. It also holds a bindable view model and
 * activity. Views are fixed by the constructor. The abstract setters, implemented by a subclass,
 * store the variables, and the getters return the last stored value, null until set. Static
 * inflate methods build the binding from R.layout.activity_add_account.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.accounts.addaccount.AddAccountActivity;
import com.app.belmevex.screens.accounts.addaccount.AddAccountViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXEditText;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomScrollView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomAndroidXButton btnCreateAccount;

  @NonNull
  public final MaterialDivider dividerAddAccount;

  @NonNull
  public final CustomAndroidXEditText etBusinessName;

  @NonNull
  public final CustomScrollView svAddAccount;

  @NonNull
  public final CustomAndroidXToolbar toolbarAddAccounts;

  @NonNull
  public final CustomAndroidXTextView tvCountry;

  @NonNull
  public final CustomAndroidXTextView tvToolbarTitleAddAccounts;

  @Bindable
  public AddAccountViewModel mViewModel;

  @Bindable
  public AddAccountActivity mActivity;

  public ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAndroidXButton btnCreateAccount, MaterialDivider dividerAddAccount,
      CustomAndroidXEditText etBusinessName, CustomScrollView svAddAccount,
      CustomAndroidXToolbar toolbarAddAccounts, CustomAndroidXTextView tvCountry,
      CustomAndroidXTextView tvToolbarTitleAddAccounts) {
    // _localFieldCount is how many observable values the subclass watches; the seven views are
    // stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.dividerAddAccount = dividerAddAccount;
    this.etBusinessName = etBusinessName;
    this.svAddAccount = svAddAccount;
    this.toolbarAddAccounts = toolbarAddAccounts;
    this.tvCountry = tvCountry;
    this.tvToolbarTitleAddAccounts = tvToolbarTitleAddAccounts;
  }

  public abstract void setViewModel(@Nullable AddAccountViewModel viewModel);

  @Nullable
  public AddAccountViewModel getViewModel() {
    // Null until setViewModel runs, or after it is given null.
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AddAccountActivity activity);

  @Nullable
  public AddAccountActivity getActivity() {
    // Same for the activity: null until setActivity stores one.
    return mActivity;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the library's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must attach the root,
    // for example through setContentView.
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, null, false, component);
  }
}
