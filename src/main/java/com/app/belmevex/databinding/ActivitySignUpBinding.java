/*
 * Declares the sign-up screen's binding type. It holds two bindable variables, a SignUpViewModel
 * and a SignUpActivity, plus final references to fourteen views of the activity_sign_up layout. A
 * subclass passes the views in through the constructor and implements the variable setters.
 * Callers get an instance from the static inflate methods.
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
import com.app.belmevex.screens.authentication.signup.SignUpActivity;
import com.app.belmevex.screens.authentication.signup.SignUpViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXCheckBox;
import com.app.belmevex.widget.CustomAndroidXEditText;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomScrollView;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; its executeBindings reads the form values from this
     * field.
     */
    @Bindable
    public SignUpViewModel mViewModel;
    /**
     * Written by setClickHandler and returned by getClickHandler; ActivitySignUpBindingImpl's
     * executeBindings never reads it.
     */
    @Bindable
    public SignUpActivity mActivity;
    @NonNull
    public final CustomAndroidXButton btnSubmit;
    @NonNull
    public final CustomAndroidXCheckBox cbTermsCondition;
    @NonNull
    public final CustomAndroidXEditText etEmailAddress;
    @NonNull
    public final CustomAndroidXEditText etFirstName;
    @NonNull
    public final CustomAndroidXEditText etLastName;
    @NonNull
    public final CustomAndroidXEditText etPassword;
    @NonNull
    public final CustomAndroidXImageView logoImage;
    @NonNull
    public final Space spacer;
    @NonNull
    public final CustomScrollView scrollView;
    @NonNull
    public final CustomAndroidXTextView tvAlreadyHaveAccount;
    @NonNull
    public final CustomAndroidXTextView tvCountry;
    @NonNull
    public final CustomAndroidXTextView passwordInstructionsText;
    @NonNull
    public final CustomAndroidXTextView messageText;
    @NonNull
    public final CustomAndroidXTextView tvSignUpTitle;

    /**
     * _localFieldCount is the number of observables the subclass may register. The view arguments
     * are stored in this fixed order, so the subclass must pass them the same way: submit button
     * first, check box second, title text last.
     */
    public ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomAndroidXButton submitButton, CustomAndroidXCheckBox checkBox,
        CustomAndroidXEditText emailEditText, CustomAndroidXEditText firstNameEditText,
        CustomAndroidXEditText lastNameEditText, CustomAndroidXEditText passwordEditText,
        CustomAndroidXImageView logoImage, Space spacer, CustomScrollView scrollView,
        CustomAndroidXTextView alreadyHaveAccountText, CustomAndroidXTextView countryText,
        CustomAndroidXTextView passwordInstructionsText, CustomAndroidXTextView messageText,
        CustomAndroidXTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = submitButton;
        this.cbTermsCondition = checkBox;
        this.etEmailAddress = emailEditText;
        this.etFirstName = firstNameEditText;
        this.etLastName = lastNameEditText;
        this.etPassword = passwordEditText;
        this.logoImage = logoImage;
        this.spacer = spacer;
        this.scrollView = scrollView;
        this.tvAlreadyHaveAccount = alreadyHaveAccountText;
        this.tvCountry = countryText;
        this.passwordInstructionsText = passwordInstructionsText;
        this.messageText = messageText;
        this.tvSignUpTitle = titleText;
    }

    /**
     * The setter also has to mark the binding dirty so the views refresh from the new model.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

    @Nullable
    public SignUpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stores the SignUpActivity that getClickHandler returns.
     */
    public abstract void setClickHandler(@Nullable SignUpActivity activity);

    @Nullable
    public SignUpActivity getClickHandler() {
        return mActivity;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, the path to prefer over the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates activity_sign_up with no parent and without attaching it, so the caller must
        // set getRoot() as its content. The cast relies on the data-binding library creating the
        // binding class that matches this layout.
        return (ActivitySignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, null, false, bindingComponent);
    }
}
