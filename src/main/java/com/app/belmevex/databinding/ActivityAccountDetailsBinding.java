/*
 * Holds typed references to the views of the account-details layout, plus two bindable variables:
 * a view model and an activity. It also offers static inflate methods that build a binding from
 * R.layout.activity_account_details. The view fields are final and are set once by the constructor
 * from views that were already found. The variables are stored by the abstract setters, which a
 * subclass implements and which decide whether a rebind follows. The getters return whatever was
 * last stored, so they give null until a setter has run.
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
import com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsActivity;
import com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXEditText;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomScrollView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomAndroidXButton btnSubmit;

  @NonNull
  public final MaterialDivider dividerAccountDetails;

  @NonNull
  public final CustomAndroidXEditText etFirstName;

  @NonNull
  public final CustomAndroidXEditText etLastName;

  @NonNull
  public final CustomAndroidXEditText etEmailAddress;

  @NonNull
  public final CustomScrollView svSignUp;

  @NonNull
  public final CustomAndroidXToolbar toolbarAccountDetails;

  @NonNull
  public final CustomAndroidXTextView tvCountry;

  @NonNull
  public final CustomAndroidXTextView tvTestMode;

  @NonNull
  public final CustomAndroidXTextView tvToolbarTitleAccountDetails;

  @Bindable
  public AccountDetailsViewModel mViewModel;

  @Bindable
  public AccountDetailsActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will watch; the
   * views come in already cast and are stored as given, with no null checks.
   */
  public ActivityAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAndroidXButton btnSubmit, MaterialDivider dividerAccountDetails,
      CustomAndroidXEditText etFirstName, CustomAndroidXEditText etLastName,
      CustomAndroidXEditText etEmailAddress, CustomScrollView svSignUp,
      CustomAndroidXToolbar toolbarAccountDetails, CustomAndroidXTextView tvCountry,
      CustomAndroidXTextView tvTestMode, CustomAndroidXTextView tvToolbarTitleAccountDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.dividerAccountDetails = dividerAccountDetails;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etEmailAddress = etEmailAddress;
    this.svSignUp = svSignUp;
    this.toolbarAccountDetails = toolbarAccountDetails;
    this.tvCountry = tvCountry;
    this.tvTestMode = tvTestMode;
    this.tvToolbarTitleAccountDetails = tvToolbarTitleAccountDetails;
  }

  public abstract void setViewModel(@Nullable AccountDetailsViewModel viewModel);

  @Nullable
  public AccountDetailsViewModel getViewModel() {
    // Returns null before setViewModel has run or after it was given null, so callers must check.
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AccountDetailsActivity activity);

  @Nullable
  public AccountDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the library's default binding component, so callers that have none can use this
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root view is attached to
    // nothing; the caller must place it, for example through setContentView.
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, null, false, component);
  }
}
