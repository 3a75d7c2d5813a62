/*
 * Declares the views, variables and inflation entry points of the custom-amount screen's binding,
 * and leaves the setters and update logic to a subclass. The subclass finds each view and hands it
 * to the constructor, which keeps it in a final field. inflate goes through the library's
 * inflateInternal for the activity_custom_amount layout, which creates the concrete binding.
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
import com.app.belmevex.screens.main.checkout.customamount.CustomAmountActivity;
import com.app.belmevex.screens.main.checkout.customamount.CustomAmountViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXEditText;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomScrollView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityCustomAmountBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  public CustomAmountViewModel mViewModel;

  /**
   * Set only through setActivity, and null until then.
   */
  @Bindable
  public CustomAmountActivity mActivity;

  @NonNull
  public final CustomAndroidXButton btnSave;

  @NonNull
  public final MaterialDivider dividerCustomAmount;

  @NonNull
  public final CustomAndroidXEditText etNotes;

  @NonNull
  public final CustomAndroidXEditText etPrice;

  @NonNull
  public final CustomScrollView svForgotPassword;

  @NonNull
  public final CustomAndroidXToolbar toolbarCustomAmount;

  @NonNull
  public final CustomAndroidXTextView tvTestMode;

  @NonNull
  public final CustomAndroidXTextView tvToolbarTitleCustomAmount;

  /**
   * The subclass fills these from the bindings array in this parameter order: etPrice comes
   * from slot 1 and etNotes from slot 2. Any reordering here must be mirrored in the Impl's
   * super call.
   */
  public ActivityCustomAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAndroidXButton btnSave, MaterialDivider dividerCustomAmount,
      CustomAndroidXEditText etNotes, CustomAndroidXEditText etPrice,
      CustomScrollView svForgotPassword, CustomAndroidXToolbar toolbar,
      CustomAndroidXTextView tvTestMode, CustomAndroidXTextView tvToolbarTitleCustomAmount) {
    // _localFieldCount is the number of observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dividerCustomAmount = dividerCustomAmount;
    this.etNotes = etNotes;
    this.etPrice = etPrice;
    this.svForgotPassword = svForgotPassword;
    // The parameter named toolbar fills toolbarCustomAmount.
    this.toolbarCustomAmount = toolbar;
    this.tvTestMode = tvTestMode;
    this.tvToolbarTitleCustomAmount = tvToolbarTitleCustomAmount;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the new model's values
   * reach the views.
   */
  public abstract void setViewModel(@Nullable CustomAmountViewModel viewModel);

  @Nullable
  public CustomAmountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable CustomAmountActivity activity);

  @Nullable
  public CustomAmountActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCustomAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomAmountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root is in no view group and
    // the caller places it itself.
    return ViewDataBinding.<ActivityCustomAmountBinding>inflateInternal(inflater, R.layout.activity_custom_amount, null, false, bindingComponent);
  }
}
