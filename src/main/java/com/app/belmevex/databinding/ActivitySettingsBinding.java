/*
 * Holds the settings screen's views as public final fields, plus a bindable view model and
 * activity. The constructor takes its parameters under different names from the fields and maps
 * each one across by meaning. The order of its parameters is what the subclass's positional super
 * call must match. The static inflate methods create the activity_settings layout and cast the
 * result to this type.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.main.more.settings.SettingsActivity;
import com.app.belmevex.screens.main.more.settings.SettingsViewModel;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomScrollView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Fields are declared in no set order. Pairing a field with its layout view depends only on the
 * constructor's parameter order, not on the order here.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final CustomAndroidXTextView tvBusinessSettings;
    @NonNull
    public final CustomAndroidXConstraintLayout cclFiatCurrency;
    @NonNull
    public final CustomAndroidXTextView tvFiatCurrency;
    @NonNull
    public final MaterialDivider divider;
    /**
     * Shows the currency code, which the subclass writes from the view model's LiveData.
     */
    @NonNull
    public final CustomAndroidXTextView primaryValueText;
    /**
     * Holds the settings view model passed to setViewModel. It is null until one is set.
     */
    @Bindable
    public SettingsViewModel mViewModel;
    /**
     * Shows the theme name, which the subclass writes from a second LiveData.
     */
    @NonNull
    public final CustomAndroidXTextView secondaryValueText;
    @NonNull
    public final CustomAndroidXTextView tvTestMode;
    /**
     * A separate label from tvTestMode. It sits inside the test-mode container next to modeSwitch.
     */
    @NonNull
    public final CustomAndroidXTextView testModeTitleText;
    /**
     * Held here for the screen to read and wire up. No binding expression sets its checked state.
     */
    @NonNull
    public final SwitchCompat modeSwitch;
    @NonNull
    public final CustomAndroidXTextView tvTheme;
    @NonNull
    public final CustomAndroidXTextView tvToolbarTitleSetting;
    @NonNull
    public final CustomAndroidXConstraintLayout testModeContainer;

    @NonNull
    public final CustomAndroidXConstraintLayout cclTheme;
    @NonNull
    public final CustomAndroidXTextView tvAccountDetails;
    @NonNull
    public final CustomAndroidXTextView tvProfileSettings;
    @NonNull
    public final CustomAndroidXToolbar toolbarSettings;
    @NonNull
    public final CustomAndroidXTextView tvChangePassword;
    @NonNull
    public final CustomScrollView scrollView;
    /**
     * Holds the activity passed to setActivity. Nothing in the binding expressions reads it.
     */
    @Bindable
    public SettingsActivity mActivity;

    /**
     * Parameters are grouped by view type, not by field order. For example, titleText becomes
     * tvToolbarTitleSetting and fiatCurrencyContainer becomes cclFiatCurrency. Swapping two
     * same-typed parameters would pair views with the wrong fields without any error.
     */
    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomAndroidXConstraintLayout fiatCurrencyContainer
            , CustomAndroidXConstraintLayout testModeContainer
            , CustomAndroidXConstraintLayout themeContainer
            , MaterialDivider divider
            , SwitchCompat modeSwitch
            , CustomScrollView scrollView
            , CustomAndroidXToolbar toolbar
            , CustomAndroidXTextView accountDetailsText
            , CustomAndroidXTextView businessSettingsText
            , CustomAndroidXTextView changePasswordText
            , CustomAndroidXTextView fiatCurrencyText
            , CustomAndroidXTextView primaryValueText
            , CustomAndroidXTextView profileSettingsText
            , CustomAndroidXTextView testModeText
            , CustomAndroidXTextView testModeTitleText
            , CustomAndroidXTextView themeText
            , CustomAndroidXTextView secondaryValueText
            , CustomAndroidXTextView titleText
    ) {
        // The base class keeps _localFieldCount observer slots, one for each LiveData that the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccountDetails = accountDetailsText;
        this.tvBusinessSettings = businessSettingsText;
        this.tvChangePassword = changePasswordText;
        this.cclFiatCurrency = fiatCurrencyContainer;
        this.testModeContainer = testModeContainer;
        this.cclTheme = themeContainer;
        this.divider = divider;
        this.toolbarSettings = toolbar;
        this.scrollView = scrollView;
        this.modeSwitch = modeSwitch;
        this.primaryValueText = primaryValueText;
        this.tvProfileSettings = profileSettingsText;
        this.tvFiatCurrency = fiatCurrencyText;
        this.secondaryValueText = secondaryValueText;
        this.tvTestMode = testModeText;
        this.testModeTitleText = testModeTitleText;
        this.tvTheme = themeText;
        this.tvToolbarTitleSetting = titleText;
    }

    /**
     * Abstract so the implementation can set a dirty bit and schedule a rebind when the view model
     * changes.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable SettingsActivity Activity);

    @Nullable
    public SettingsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the global default component so custom binding adapters, if any are set, apply.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates without a parent and without attaching. The caller owns placing the root view.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_settings, null, false, dataBindingComponent);
    }
}
