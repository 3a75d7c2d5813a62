/*
 * Declares the sign-in screen's binding. It holds the layout's views as public final fields and
 * the view model and activity as bindable variables, with abstract setters for a subclass to fill
 * in. The constructor copies the views it is given into the fields, in the order the subclass
 * passes them. The static inflate methods build activity_sign_in through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.authentication.signin.SignInActivity;
import com.app.belmevex.screens.authentication.signin.SignInViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXEditText;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomScrollView;

/**
 * Abstract holder for the activity_sign_in views plus the bindable view model and activity.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
    /**
     * The sign-in button, passed to the constructor as signInButton.
     */
    @NonNull
    public final CustomAndroidXButton btnSignIn;
    /**
     * The email input, passed in as emailEditText. Field and parameter names differ, so map by
     * position when changing the constructor.
     */
    @NonNull
    public final CustomAndroidXEditText etEmailAddress;
    @NonNull
    public final CustomAndroidXEditText etPassword;

    @NonNull
    public final CustomAndroidXImageView logoImage;
    @NonNull
    public final CustomAndroidXTextView tvDontHaveAccount;
    /**
     * A plain Space used for layout. It is kept as a field even though it shows nothing.
     */
    @NonNull
    public final Space spacer;
    @NonNull
    public final CustomAndroidXTextView linkText;
    /**
     * Null until setViewModel stores a view model.
     */
    @Bindable
    public SignInViewModel mViewModel;
    /**
     * Null until setActivity stores the activity.
     */
    @Bindable
    public SignInActivity mActivity;
    @NonNull
    public final CustomAndroidXTextView tvSignInTitle;
    @NonNull
    public final CustomAndroidXTextView tvForgotPassword;
    @NonNull
    public final CustomScrollView scrollView;

    /**
     * The subclass supplies views in exactly this order. Swapping two views of the same type, such
     * as the two edit texts or the text views, would pair fields with the wrong views and raise no
     * error.
     */
    public ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomAndroidXButton signInButton
            , CustomAndroidXEditText emailEditText
            , CustomAndroidXEditText passwordEditText
            , CustomAndroidXImageView logoImage
            , Space spacer
            , CustomScrollView scrollView
            , CustomAndroidXTextView tvDontHaveAccount
            , CustomAndroidXTextView tvForgotPassword
            , CustomAndroidXTextView linkText
            , CustomAndroidXTextView tvSignInTitle
    ) {
        // The base class sets up _localFieldCount observer slots before any view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = signInButton;
        this.etEmailAddress = emailEditText;
        this.etPassword = passwordEditText;
        this.logoImage = logoImage;
        this.spacer = spacer;
        this.scrollView = scrollView;
        this.tvDontHaveAccount = tvDontHaveAccount;
        this.tvForgotPassword = tvForgotPassword;
        this.linkText = linkText;
        this.tvSignInTitle = tvSignInTitle;
    }

    /**
     * Abstract so the implementation can decide whether setting a view model marks the binding
     * dirty.
     */
    public abstract void setViewModel(@Nullable SignInViewModel ViewModel);

    @Nullable
    public SignInViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable SignInActivity Activity);

    @Nullable
    public SignInActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so any globally set binding adapters take part in this
        // binding.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignInBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Returns a root with no parent, not attached, ready to pass to setContentView.
        return (ActivitySignInBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_sign_in, null, false, dataBindingComponent);
    }
}
