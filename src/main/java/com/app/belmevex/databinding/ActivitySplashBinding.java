/*
 * Declares the splash screen's binding type. It holds a SplashViewModel and a SplashActivity as
 * bindable variables, plus final references to five views of the activity_splash layout. A
 * subclass has to implement the two setters. The static inflate methods build an instance from a
 * LayoutInflater.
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
import com.app.belmevex.screens.authentication.splash.SplashActivity;
import com.app.belmevex.screens.authentication.splash.SplashViewModel;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @Bindable
    public SplashViewModel mViewModel;
    @Bindable
    public SplashActivity mActivity;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final Group group;
    @NonNull
    public final CustomAndroidXImageView logoImage;
    @NonNull
    public final CustomAndroidXImageView brandImage;
    @NonNull
    public final CustomAndroidXTextView tvSplashSubTitle;

    /**
     * Stores the views in argument order; the last one, named titleText, ends up in
     * tvSplashSubTitle.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialDivider divider, Group group, CustomAndroidXImageView logoImage,
        CustomAndroidXImageView brandImage, CustomAndroidXTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.group = group;
        this.logoImage = logoImage;
        this.brandImage = brandImage;
        this.tvSplashSubTitle = titleText;
    }

    /**
     * The implementing setter stores the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementing setter stores the activity in mActivity, which getActivity returns.
     */
    public abstract void setActivity(@Nullable SplashActivity activity);

    @Nullable
    public SplashActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, the path to prefer over the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates activity_splash with no parent and without attaching it, so the caller must
        // attach getRoot() itself.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
}
