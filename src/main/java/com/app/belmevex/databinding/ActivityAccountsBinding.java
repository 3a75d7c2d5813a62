/*
 * Holds typed references to the accounts layout's views, among them a RecyclerView, a
 * swipe-refresh layout, an empty view, a toolbar and three text views. It also holds two bindable
 * variables: a view model and an activity. The views are set once by the constructor. The
 * variables are stored by abstract setters that a subclass implements, and the getters return the
 * last stored value, null until a setter runs. Static inflate methods build the binding from
 * R.layout.activity_accounts.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.belmevex.R;
import com.app.belmevex.screens.accounts.AccountsActivity;
import com.app.belmevex.screens.accounts.AccountsViewModel;
import com.app.belmevex.widget.CustomAndroidXSwipeRefreshLayout;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomEmptyView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityAccountsBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView cevAccount;

  @NonNull
  public final MaterialDivider dividerAccount;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final CustomAndroidXSwipeRefreshLayout srlAccount;

  @NonNull
  public final CustomAndroidXToolbar toolbarAccounts;

  @NonNull
  public final CustomAndroidXTextView tvAccountMessage;

  @NonNull
  public final CustomAndroidXTextView tvAccountTitle;

  @NonNull
  public final CustomAndroidXTextView tvToolbarTitleAccounts;

  @Bindable
  public AccountsViewModel mViewModel;

  @Bindable
  public AccountsActivity mActivity;

  public ActivityAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView cevAccount, MaterialDivider dividerAccount, RecyclerView rvAccounts,
      CustomAndroidXSwipeRefreshLayout srlAccount, CustomAndroidXToolbar toolbarAccounts,
      CustomAndroidXTextView tvAccountMessage, CustomAndroidXTextView tvAccountTitle,
      CustomAndroidXTextView tvToolbarTitleAccounts) {
    // _localFieldCount is how many observable values the subclass watches; the eight views are
    // stored as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cevAccount = cevAccount;
    this.dividerAccount = dividerAccount;
    this.rvAccounts = rvAccounts;
    this.srlAccount = srlAccount;
    this.toolbarAccounts = toolbarAccounts;
    this.tvAccountMessage = tvAccountMessage;
    this.tvAccountTitle = tvAccountTitle;
    this.tvToolbarTitleAccounts = tvToolbarTitleAccounts;
  }

  public abstract void setViewModel(@Nullable AccountsViewModel viewModel);

  @Nullable
  public AccountsViewModel getViewModel() {
    // Null before setViewModel runs or after it is given null.
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AccountsActivity activity);

  @Nullable
  public AccountsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false: the returned root belongs to no container until the
    // caller attaches it.
    return ViewDataBinding.<ActivityAccountsBinding>inflateInternal(inflater, R.layout.activity_accounts, null, false, component);
  }
}
