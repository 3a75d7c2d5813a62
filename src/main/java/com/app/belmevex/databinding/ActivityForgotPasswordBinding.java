/*
 * Declares the views, variables and inflation entry points of the forgot-password screen's
 * binding, and leaves the setters and update logic to a subclass. The subclass finds each view and
 * hands it to the constructor, which keeps it in a final field. inflate builds the binding through
 * the library's inflateInternal for the activity_forgot_password layout.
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
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordActivity;
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXEditText;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomScrollView;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It is null until assigned.
   */
  @Bindable
  public ForgotPasswordViewModel mViewModel;

  /**
   * Stored only through setActivity, and null until then.
   */
  @Bindable
  public ForgotPasswordActivity mActivity;

  @NonNull
  public final CustomAndroidXButton btnSend;

  @NonNull
  public final CustomAndroidXEditText etEmailAddress;

  @NonNull
  public final CustomScrollView svForgotPassword;

  @NonNull
  public final CustomAndroidXToolbar toolbarForgotPassword;

  @NonNull
  public final CustomAndroidXTextView tvForgotPasswordMessage;

  @NonNull
  public final CustomAndroidXTextView tvForgotPasswordTitle;

  @NonNull
  public final CustomAndroidXTextView tvToolbarTitleForgotPassword;

  /**
   * The subclass passes bindings[1] for etEmailAddress. The
   * parameter order must match the Impl's super call.
   */
  public ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAndroidXButton btnSend, CustomAndroidXEditText etEmailAddress,
      CustomScrollView svForgotPassword, CustomAndroidXToolbar toolbar,
      CustomAndroidXTextView tvForgotPasswordMessage,
      CustomAndroidXTextView tvForgotPasswordTitle,
      CustomAndroidXTextView tvToolbarTitleForgotPassword) {
    // _localFieldCount is how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etEmailAddress = etEmailAddress;
    this.svForgotPassword = svForgotPassword;
    // The parameter named toolbar fills toolbarForgotPassword.
    this.toolbarForgotPassword = toolbar;
    this.tvForgotPasswordMessage = tvForgotPasswordMessage;
    this.tvForgotPasswordTitle = tvForgotPasswordTitle;
    this.tvToolbarTitleForgotPassword = tvToolbarTitleForgotPassword;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit so the email held by the new model
   * reaches the edit text.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ForgotPasswordActivity activity);

  @Nullable
  public ForgotPasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless one was set app-wide.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, bindingComponent);
  }
}
