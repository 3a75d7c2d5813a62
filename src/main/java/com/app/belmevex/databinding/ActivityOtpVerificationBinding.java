/*
 * Gives typed access to the views of the activity_otp_verification layout and holds two bindable
 * variables, the OTP verification activity and its view model. The static inflate methods create
 * an instance through ViewDataBinding.inflateInternal with the layout's resource id. A subclass
 * must implement both setters, and the getters return the fields those setters fill. View fields
 * are final and assigned once, so a binding is tied to a single inflated view tree.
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
import com.app.belmevex.screens.authentication.otpverification.OTPVerificationActivity;
import com.app.belmevex.screens.authentication.otpverification.OTPVerificationViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomScrollView;
import com.app.belmevex.widget.otpview.OtpTextView;

public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {
    @NonNull
    public final CustomAndroidXButton btnSignIn;

    /**
     * A ConstraintLayout Group: a visibility set on it applies to each view it references, so
     * those views can be shown or hidden together.
     */
    @NonNull
    public final Group groupOtpExpireTimer;

    @NonNull
    public final CustomAndroidXImageView ivSplashIcon;

    @NonNull
    public final OtpTextView otpView;

    @NonNull
    public final CustomScrollView svOtpVerification;

    @NonNull
    public final CustomAndroidXToolbar toolbarOtpVerification;

    @NonNull
    public final CustomAndroidXTextView tvOtpExpireTimeMessage;

    @NonNull
    public final CustomAndroidXTextView tvOtpVerificationMessage;

    @NonNull
    public final CustomAndroidXTextView tvOtpVerificationTitle;

    @NonNull
    public final CustomAndroidXTextView tvResendOtp;

    @NonNull
    public final CustomAndroidXTextView tvTimer;

    @NonNull
    public final CustomAndroidXTextView tvToolbarTitleOtpVerification;

    /**
     * Null until setActivity is called; getActivity returns it as is.
     */
    @Bindable
    public OTPVerificationActivity mActivity;

    @Bindable
    public OTPVerificationViewModel mViewModel;

    /**
     * Each view argument is stored by position. Six arguments are text views of the same type, so
     * a caller that mixes up their order gets no compile error, only views swapped at run time.
     * _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    public ActivityOtpVerificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomAndroidXButton btnSignIn, Group groupOtpExpireTimer,
            CustomAndroidXImageView ivSplashIcon, OtpTextView otpView,
            CustomScrollView svOtpVerification, CustomAndroidXToolbar toolbarOtpVerification,
            CustomAndroidXTextView tvOtpExpireTimeMessage,
            CustomAndroidXTextView tvOtpVerificationMessage,
            CustomAndroidXTextView tvOtpVerificationTitle, CustomAndroidXTextView tvResendOtp,
            CustomAndroidXTextView tvTimer, CustomAndroidXTextView tvToolbarTitleOtpVerification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.groupOtpExpireTimer = groupOtpExpireTimer;
        this.ivSplashIcon = ivSplashIcon;
        this.otpView = otpView;
        this.svOtpVerification = svOtpVerification;
        this.toolbarOtpVerification = toolbarOtpVerification;
        this.tvOtpExpireTimeMessage = tvOtpExpireTimeMessage;
        this.tvOtpVerificationMessage = tvOtpVerificationMessage;
        this.tvOtpVerificationTitle = tvOtpVerificationTitle;
        this.tvResendOtp = tvResendOtp;
        this.tvTimer = tvTimer;
        this.tvToolbarTitleOtpVerification = tvToolbarTitleOtpVerification;
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the returned root is not yet in
        // any view hierarchy.
        return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, null, false, component);
    }

    public abstract void setActivity(@Nullable OTPVerificationActivity activity);

    @Nullable
    public OTPVerificationActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable OTPVerificationViewModel viewModel);

    @Nullable
    public OTPVerificationViewModel getViewModel() {
        return mViewModel;
    }
}
