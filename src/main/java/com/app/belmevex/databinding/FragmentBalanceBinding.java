/*
 * Declares typed handles for the balance layout's views and two bindable variables, the view model
 * and the fragment, and leaves the binding logic to a subclass. The constructor receives each
 * child view already located and stores it in a final field. Callers get an instance through
 * inflate, which inflates R.layout.fragment_balance and returns the concrete binding. The abstract
 * setters are where a subclass records a new variable and schedules a rebind.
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
import com.app.belmevex.screens.main.balance.BalanceViewModel;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomEmptyView;
import com.app.belmevex.widget.CustomFrameLayout;
import com.app.belmevex.widget.CustomLinearLayout;
import com.app.belmevex.widget.CustomRelativeLayout;

public abstract class FragmentBalanceBinding extends ViewDataBinding {

  @NonNull
  public final CustomEmptyView cevBalancePayments;

  @NonNull
  public final CustomFrameLayout flWalletBalance;

  @NonNull
  public final CustomLinearLayout llWalletBalance;

  @NonNull
  public final CustomRelativeLayout rlWalletBalance;

  @NonNull
  public final RecyclerView rvBalancePayments;

  @NonNull
  public final CustomAndroidXTextView tvRecentPayment;

  @NonNull
  public final CustomAndroidXTextView tvViewAll;

  @NonNull
  public final CustomAndroidXTextView tvWalletBalanceAmount;

  @NonNull
  public final CustomAndroidXTextView tvWalletBalanceCurrencyCode;

  @NonNull
  public final CustomAndroidXTextView tvWalletBalanceLastTransactionTime;

  @NonNull
  public final CustomAndroidXTextView tvWalletBalanceLatestTransactionTitle;

  @NonNull
  public final CustomAndroidXTextView tvWalletBalanceTitle;

  /**
   * getViewModel reads this field. Assign it through setViewModel rather than directly, because
   * only the setter marks the binding dirty and requests a rebind.
   */
  @Bindable
  public BalanceViewModel mViewModel;

  /**
   * getFragment returns this as stored, and it is null until a fragment is set.
   */
  @Bindable
  public com.app.belmevex.screens.main.balance.BalanceFragment mFragment;

  /**
   * Views after _localFieldCount are stored by position, so a subclass must pass them in exactly
   * this order. _localFieldCount sizes the base class's table of observed fields.
   */
  public FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView cevBalancePayments, CustomFrameLayout flWalletBalance,
      CustomLinearLayout llWalletBalance, CustomRelativeLayout rlWalletBalance,
      RecyclerView rvBalancePayments, CustomAndroidXTextView tvRecentPayment,
      CustomAndroidXTextView tvViewAll, CustomAndroidXTextView tvWalletBalanceAmount,
      CustomAndroidXTextView tvWalletBalanceCurrencyCode,
      CustomAndroidXTextView tvWalletBalanceLastTransactionTime,
      CustomAndroidXTextView tvWalletBalanceLatestTransactionTitle,
      CustomAndroidXTextView tvWalletBalanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cevBalancePayments = cevBalancePayments;
    this.flWalletBalance = flWalletBalance;
    this.llWalletBalance = llWalletBalance;
    this.rlWalletBalance = rlWalletBalance;
    this.rvBalancePayments = rvBalancePayments;
    this.tvRecentPayment = tvRecentPayment;
    this.tvViewAll = tvViewAll;
    this.tvWalletBalanceAmount = tvWalletBalanceAmount;
    this.tvWalletBalanceCurrencyCode = tvWalletBalanceCurrencyCode;
    this.tvWalletBalanceLastTransactionTime = tvWalletBalanceLastTransactionTime;
    this.tvWalletBalanceLatestTransactionTitle = tvWalletBalanceLatestTransactionTitle;
    this.tvWalletBalanceTitle = tvWalletBalanceTitle;
  }

  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(
      @Nullable com.app.belmevex.screens.main.balance.BalanceFragment fragment);

  @Nullable
  public com.app.belmevex.screens.main.balance.BalanceFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the library's default binding component, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a container itself. inflateInternal returns the binding class registered for this layout.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
  }
}
