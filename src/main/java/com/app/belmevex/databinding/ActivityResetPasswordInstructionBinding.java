/*
 * Gives typed access to the views of the activity_reset_password_instruction layout and holds
 * three bindable variables: the instruction activity, its own view model and a view model from the
 * forgotpassword screen package. Instances come from the static inflate methods through
 * ViewDataBinding.inflateInternal. The concrete subclass must implement all three setters, and
 * each getter returns the field its setter fills. Every view field is final and set once in the
 * constructor.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordViewModel;
import com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionActivity;
import com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionViewModel;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;

public abstract class ActivityResetPasswordInstructionBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so a visibility set on it is applied to each view it references.
     */
    @NonNull
    public final Group groupResetPasswordInstruction;

    @NonNull
    public final CustomAndroidXImageView ivIcon;

    @NonNull
    public final CustomAndroidXToolbar toolbarResetPasswordInstruction;

    @NonNull
    public final CustomAndroidXTextView tvDidntReceiveEmail;

    @NonNull
    public final CustomAndroidXTextView tvResetPasswordInstructionFourthText;

    @NonNull
    public final CustomAndroidXTextView tvResetPasswordInstructionSecondText;

    @NonNull
    public final CustomAndroidXTextView tvResetPasswordTitle;

    @NonNull
    public final CustomAndroidXTextView tvResetPasswordInstructionTwoText;

    @Bindable
    public ResetPasswordInstructionActivity mActivity;

    /**
     * A second view model besides mViewModel; it is null until setForgotPasswordViewModel is
     * called, and getForgotPasswordViewModel returns it unchanged.
     */
    @Bindable
    public ForgotPasswordViewModel mForgotPasswordViewModel;

    @Bindable
    public ResetPasswordInstructionViewModel mViewModel;

    /**
     * Views are stored by parameter position. Five of them are text views of one type, so a
     * reordered call compiles and silently swaps their contents. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    public ActivityResetPasswordInstructionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Group groupResetPasswordInstruction,
            CustomAndroidXImageView ivIcon,
            CustomAndroidXToolbar toolbarResetPasswordInstruction,
            CustomAndroidXTextView tvDidntReceiveEmail,
            CustomAndroidXTextView tvResetPasswordInstructionFourthText,
            CustomAndroidXTextView tvResetPasswordInstructionSecondText,
            CustomAndroidXTextView tvResetPasswordTitle,
            CustomAndroidXTextView tvResetPasswordInstructionTwoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupResetPasswordInstruction = groupResetPasswordInstruction;
        this.ivIcon = ivIcon;
        this.toolbarResetPasswordInstruction = toolbarResetPasswordInstruction;
        this.tvDidntReceiveEmail = tvDidntReceiveEmail;
        this.tvResetPasswordInstructionFourthText = tvResetPasswordInstructionFourthText;
        this.tvResetPasswordInstructionSecondText = tvResetPasswordInstructionSecondText;
        this.tvResetPasswordTitle = tvResetPasswordTitle;
        this.tvResetPasswordInstructionTwoText = tvResetPasswordInstructionTwoText;
    }

    @NonNull
    public static ActivityResetPasswordInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityResetPasswordInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root to a window or hierarchy itself.
        return ViewDataBinding.<ActivityResetPasswordInstructionBinding>inflateInternal(inflater, R.layout.activity_reset_password_instruction, null, false, component);
    }

    public abstract void setActivity(@Nullable ResetPasswordInstructionActivity activity);

    @Nullable
    public ResetPasswordInstructionActivity getActivity() {
        return mActivity;
    }

    public abstract void setForgotPasswordViewModel(@Nullable ForgotPasswordViewModel forgotPasswordViewModel);

    @Nullable
    public ForgotPasswordViewModel getForgotPasswordViewModel() {
        return mForgotPasswordViewModel;
    }

    /**
     * Subclasses must implement this alongside setActivity and setForgotPasswordViewModel; the
     * view model it sets is the one getViewModel returns.
     */
    public abstract void setViewModel(@Nullable ResetPasswordInstructionViewModel viewModel);

    @Nullable
    public ResetPasswordInstructionViewModel getViewModel() {
        return mViewModel;
    }
}
