/*
 * Binds three LiveData strings from BalanceViewModel to three text views and tracks stale values
 * as bits in mDirtyFlags. Setting the view model or calling invalidateAll sets a bit and requests
 * a rebind. A LiveData change reaches onFieldChange through the observer that executeBindings
 * registered, and onFieldChange sets that LiveData's bit. executeBindings then takes and clears
 * the bits under the object's lock, re-reads only the LiveData whose own bit, view-model bit or
 * invalidate bit is set, re-registers their observers and writes the values with
 * TextViewBindingAdapter.setText.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;

public class FragmentBalanceBindingImpl extends FragmentBalanceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices 4 to 12 are views found by id. Index 0 is the root, and 1 to 3 are tvWalletBalanceAmount,
    // tvWalletBalanceCurrencyCode and tvWalletBalanceLastTransactionTime, the views with bound
    // text.
    sViewsWithIds.put(R.id.fl_wallet_balance, 4);
    sViewsWithIds.put(R.id.rl_wallet_balance, 5);
    sViewsWithIds.put(R.id.tv_wallet_balance_title, 6);
    sViewsWithIds.put(R.id.ll_wallet_balance, 7);
    sViewsWithIds.put(R.id.tv_wallet_balance_latest_transaction_title, 8);
    sViewsWithIds.put(R.id.tv_recent_payment, 9);
    sViewsWithIds.put(R.id.tv_view_all, 10);
    sViewsWithIds.put(R.id.cev_balance_payments, 11);
    sViewsWithIds.put(R.id.rv_balance_payments, 12);
  }

  /**
   * Root view in slot 0 of the mapped array, kept only so its tag can be cleared.
   */
  @NonNull
  public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

  public FragmentBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills a 13-slot array: slots 0 to 3 come from
    // binding tags and slots 4 to 12 from the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public FragmentBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 gives one observer slot to each LiveData handled in onFieldChange. The casts are
    // positional and must follow the superclass constructor's parameter order; for example,
    // bindings[11] becomes cevBalancePayments.
    super(bindingComponent, root, 3
        , (com.app.belmevex.widget.CustomEmptyView) bindings[11]
        , (com.app.belmevex.widget.CustomFrameLayout) bindings[4]
        , (com.app.belmevex.widget.CustomLinearLayout) bindings[7]
        , (com.app.belmevex.widget.CustomRelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[9]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[10]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[1]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[3]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[8]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[6]
        );
    this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
    // The binding tags on these views were needed only to locate them during mapBindings, so they
    // are cleared.
    this.mboundView0.setTag(null);
    this.tvWalletBalanceAmount.setTag(null);
    this.tvWalletBalanceCurrencyCode.setTag(null);
    this.tvWalletBalanceLastTransactionTime.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Replaces the all-ones initial flags with only the invalidate bit, so the first
    // executeBindings reads every LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone refreshes everything, because every mask tested in executeBindings includes it.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 goes to setFragment and 6 to setViewModel. Any other id returns false so the caller
    // knows this layout has no such variable.
    if (8 == variableId) {
      setFragment((com.app.belmevex.screens.main.balance.BalanceFragment) variable);
    }
    else if (6 == variableId) {
      setViewModel((com.app.belmevex.screens.main.balance.BalanceViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.belmevex.screens.main.balance.BalanceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is the view-model bit and appears in all three refresh masks, so a new model re-reads
      // all three LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable com.app.belmevex.screens.main.balance.BalanceFragment Fragment) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, because no
    // expression in executeBindings reads the fragment.
    this.mFragment = Fragment;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the balance display, 1
    // the recent payment and 2 the unit label. Returning true tells the base class to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelWalletBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelRecentPayment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelUnitLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        default:
            break;
    }
    return false;
  }
  public final boolean onChangeViewModelWalletBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelWalletBalance, int fieldId) {
    // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags unchanged. The
    // two handlers below follow the same rule with bits 0x2 and 0x4.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelRecentPayment(androidx.lifecycle.LiveData<java.lang.String> ViewModelRecentPayment, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelUnitLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelUnitLabel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means a change that arrives while
    // views are updating sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelWalletBalance = null;
    java.lang.String viewModelRecentPaymentGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelRecentPayment = null;
    java.lang.String viewModelWalletBalanceGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelUnitLabel = null;
    com.app.belmevex.screens.main.balance.BalanceViewModel viewModel = mViewModel;
    java.lang.String viewModelUnitLabelGetValue = null;

    if ((dirtyFlags & 0x37L) != 0) {


      // 0x31 is the balance bit 0x1 plus the view-model and invalidate bits. For example, if only
      // the recent payment changed, the flags are 0x2, this block is skipped and only the 0x32
      // block runs.
      if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
            // read viewModel.getBalanceDisplay()
            viewModelWalletBalance = viewModel.getBalanceDisplay();
          }
        // When the view model is null this passes null, which drops any earlier observer in slot
        // 0. A different LiveData instance replaces the old one.
        updateLiveDataRegistration(0, viewModelWalletBalance);


        if (viewModelWalletBalance != null) {
          // read viewModel.getBalanceDisplay().getValue()
          viewModelWalletBalanceGetValue = viewModelWalletBalance.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
            // read viewModel.getRecentPayment()
            viewModelRecentPayment = viewModel.getRecentPayment();
          }
        updateLiveDataRegistration(1, viewModelRecentPayment);


        if (viewModelRecentPayment != null) {
          // read viewModel.getRecentPayment().getValue()
          viewModelRecentPaymentGetValue = viewModelRecentPayment.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.getUnitLabel()
            viewModelUnitLabel = viewModel.getUnitLabel();
          }
        updateLiveDataRegistration(2, viewModelUnitLabel);


        if (viewModelUnitLabel != null) {
          // read viewModel.getUnitLabel().getValue()
          viewModelUnitLabelGetValue = viewModelUnitLabel.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // This write uses the same mask as its read. The value is null only when the model, its
      // LiveData or the value itself is null, and the text is then set to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletBalanceAmount, viewModelWalletBalanceGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletBalanceCurrencyCode, viewModelUnitLabelGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletBalanceLastTransactionTime, viewModelRecentPaymentGetValue);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll resets it to 0x20 before any
   * read.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.balanceDisplay
        flag 1 (0x2L): viewModel.recentPayment
        flag 2 (0x4L): viewModel.unitLabel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
