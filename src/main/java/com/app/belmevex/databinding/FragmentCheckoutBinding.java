/*
 * Holds final references to the checkout layout's views and two bindable variables, the view model
 * and the fragment, and leaves how they are bound to a subclass. The constructor receives every
 * child view already located and stores each one in its field. Callers obtain an instance through
 * inflate, which inflates R.layout.fragment_checkout. The abstract setters are where a subclass
 * records a new variable and schedules a rebind.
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
import com.app.belmevex.screens.main.checkout.CheckoutViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomLinearLayout;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {

  @NonNull
  public final CustomAndroidXButton btnReview;

  @NonNull
  public final MaterialDivider divider0;

  @NonNull
  public final MaterialDivider dividerAmountBox;

  @NonNull
  public final MaterialDivider dividerClearAll;

  @NonNull
  public final MaterialDivider dividerKey1;

  @NonNull
  public final MaterialDivider dividerKey2;

  @NonNull
  public final MaterialDivider dividerKey4;

  @NonNull
  public final MaterialDivider dividerKey5;

  @NonNull
  public final MaterialDivider dividerKey7;

  @NonNull
  public final MaterialDivider dividerKey8;

  @NonNull
  public final MaterialDivider dividerRow1;

  @NonNull
  public final MaterialDivider dividerRow2;

  @NonNull
  public final MaterialDivider dividerRow3;

  @NonNull
  public final MaterialDivider dividerRow4;

  /**
   * The concrete binding fills this field from the view with id iv_add.
   */
  @NonNull
  public final CustomAndroidXImageView addIcon;

  @NonNull
  public final CustomLinearLayout llAmountBox;

  @NonNull
  public final CustomLinearLayout llKeyAdd;

  @NonNull
  public final CustomAndroidXTextView tvAddEditNote;

  /**
   * tvDescription, primaryText and btnReview are the views whose text the concrete binding sets
   * from the view model. The other views are only exposed so code can reach them.
   */
  @NonNull
  public final CustomAndroidXTextView tvDescription;

  @NonNull
  public final CustomAndroidXTextView primaryText;

  @NonNull
  public final CustomAndroidXTextView tvKeyClearAll;

  @NonNull
  public final CustomAndroidXTextView tvKeyEight;

  @NonNull
  public final CustomAndroidXTextView tvKeyFive;

  @NonNull
  public final CustomAndroidXTextView tvKeyFour;

  @NonNull
  public final CustomAndroidXTextView tvKeyNine;

  @NonNull
  public final CustomAndroidXTextView tvKeyOne;

  @NonNull
  public final CustomAndroidXTextView tvKeySeven;

  @NonNull
  public final CustomAndroidXTextView tvKeySix;

  @NonNull
  public final CustomAndroidXTextView tvKeyThree;

  @NonNull
  public final CustomAndroidXTextView tvKeyTwo;

  @NonNull
  public final CustomAndroidXTextView tvKeyZero;

  /**
   * Assign through setViewModel, not directly, so the dirty bit and rebind follow. getViewModel
   * returns whatever was last stored.
   */
  @Bindable
  public CheckoutViewModel mViewModel;

  /**
   * getFragment reads this back, and it is null until setFragment runs.
   */
  @Bindable
  public com.app.belmevex.screens.main.checkout.CheckoutFragment mFragment;

  /**
   * Views are taken and stored by position, so a subclass must pass all 31 in this order. A
   * mismatched type fails its cast, and a matching type silently lands in the wrong field.
   */
  public FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAndroidXButton btnReview, MaterialDivider divider0,
      MaterialDivider dividerAmountBox, MaterialDivider dividerClearAll, MaterialDivider dividerKey1,
      MaterialDivider dividerKey2, MaterialDivider dividerKey4, MaterialDivider dividerKey5,
      MaterialDivider dividerKey7, MaterialDivider dividerKey8, MaterialDivider dividerRow1,
      MaterialDivider dividerRow2, MaterialDivider dividerRow3, MaterialDivider dividerRow4,
      CustomAndroidXImageView addIcon, CustomLinearLayout llAmountBox,
      CustomLinearLayout llKeyAdd, CustomAndroidXTextView tvAddEditNote,
      CustomAndroidXTextView tvDescription, CustomAndroidXTextView primaryText,
      CustomAndroidXTextView tvKeyClearAll, CustomAndroidXTextView tvKeyEight,
      CustomAndroidXTextView tvKeyFive, CustomAndroidXTextView tvKeyFour,
      CustomAndroidXTextView tvKeyNine, CustomAndroidXTextView tvKeyOne,
      CustomAndroidXTextView tvKeySeven, CustomAndroidXTextView tvKeySix,
      CustomAndroidXTextView tvKeyThree, CustomAndroidXTextView tvKeyTwo,
      CustomAndroidXTextView tvKeyZero) {
    // _localFieldCount sizes the base class's observer table; the concrete binding passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReview = btnReview;
    this.divider0 = divider0;
    this.dividerAmountBox = dividerAmountBox;
    this.dividerClearAll = dividerClearAll;
    this.dividerKey1 = dividerKey1;
    this.dividerKey2 = dividerKey2;
    this.dividerKey4 = dividerKey4;
    this.dividerKey5 = dividerKey5;
    this.dividerKey7 = dividerKey7;
    this.dividerKey8 = dividerKey8;
    this.dividerRow1 = dividerRow1;
    this.dividerRow2 = dividerRow2;
    this.dividerRow3 = dividerRow3;
    this.dividerRow4 = dividerRow4;
    this.addIcon = addIcon;
    this.llAmountBox = llAmountBox;
    this.llKeyAdd = llKeyAdd;
    this.tvAddEditNote = tvAddEditNote;
    this.tvDescription = tvDescription;
    this.primaryText = primaryText;
    this.tvKeyClearAll = tvKeyClearAll;
    this.tvKeyEight = tvKeyEight;
    this.tvKeyFive = tvKeyFive;
    this.tvKeyFour = tvKeyFour;
    this.tvKeyNine = tvKeyNine;
    this.tvKeyOne = tvKeyOne;
    this.tvKeySeven = tvKeySeven;
    this.tvKeySix = tvKeySix;
    this.tvKeyThree = tvKeyThree;
    this.tvKeyTwo = tvKeyTwo;
    this.tvKeyZero = tvKeyZero;
  }

  /**
   * The concrete binding stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the concrete binding this only stores the reference and triggers no rebind.
   */
  public abstract void setFragment(
      @Nullable com.app.belmevex.screens.main.checkout.CheckoutFragment fragment);

  @Nullable
  public com.app.belmevex.screens.main.checkout.CheckoutFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to its
    // container. inflateInternal returns the binding class registered for this layout.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }
}
