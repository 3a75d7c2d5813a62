/*
 * Gives typed access to the views of the activity_main layout and holds two bindable variables,
 * the main activity and its view model. The static inflate methods create an instance through
 * ViewDataBinding.inflateInternal. The concrete subclass must implement both setters, while the
 * getters return the fields those setters write. Every view field is final and set once in the
 * constructor, so one binding object belongs to exactly one inflated view tree.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.belmevex.R;
import com.app.belmevex.screens.main.MainActivity;
import com.app.belmevex.screens.main.MainViewModel;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bnvMain;

    @NonNull
    public final MaterialDivider dividerMain;

    @NonNull
    public final MaterialDivider dividerMainBottomNavigationView;

    @NonNull
    public final CustomAndroidXImageView ivToolbarIconMain;

    @NonNull
    public final CustomAndroidXConstraintLayout llToolbarTitle;

    @NonNull
    public final FragmentContainerView navHostFragmentActivityMain;

    @NonNull
    public final CustomAndroidXToolbar toolbarMain;

    @NonNull
    public final CustomAndroidXTextView tvTestMode;

    /**
     * Despite its name, this field is filled from the view whose id is tv_toolbar_title_main,
     * which is slot 4 in the implementation's id map.
     */
    @NonNull
    public final CustomAndroidXTextView toolbarTitle;

    /**
     * Written by setActivity and read back unchanged by getActivity; it stays null until it is
     * first set.
     */
    @Bindable
    public MainActivity mActivity;

    @Bindable
    public MainViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields
     * tracked. Views are stored by parameter position, so two arguments of the same type, such as
     * the two dividers or the two text views, would be crossed silently if passed in the wrong
     * order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bnvMain, MaterialDivider dividerMain,
            MaterialDivider dividerMainBottomNavigationView,
            CustomAndroidXImageView ivToolbarIconMain,
            CustomAndroidXConstraintLayout llToolbarTitle,
            FragmentContainerView navHostFragmentActivityMain, CustomAndroidXToolbar toolbarMain,
            CustomAndroidXTextView tvTestMode, CustomAndroidXTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnvMain = bnvMain;
        this.dividerMain = dividerMain;
        this.dividerMainBottomNavigationView = dividerMainBottomNavigationView;
        this.ivToolbarIconMain = ivToolbarIconMain;
        this.llToolbarTitle = llToolbarTitle;
        this.navHostFragmentActivityMain = navHostFragmentActivityMain;
        this.toolbarMain = toolbarMain;
        this.tvTestMode = tvTestMode;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates R.layout.activity_main with a null parent and attachToParent false, so the
        // result is not added to any hierarchy and the caller must place its root itself, for
        // example with setContentView.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public abstract void setActivity(@Nullable MainActivity activity);

    @Nullable
    public MainActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
