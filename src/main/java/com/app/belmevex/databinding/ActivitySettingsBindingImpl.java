/*
 * Binds the settings layout, keeping two text views in step with two LiveData values from the view
 * model. Currency code is observed in slot 0 and drives primaryValueText. Theme name is observed
 * in slot 1 and drives secondaryValueText. Each source sets its own dirty bit: 0x1, 0x2, 0x4 for a
 * new view model and 0x10 for a full refresh. executeBindings masks those bits so a change
 * refreshes only the text view it affects.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.main.more.settings.SettingsActivity;
import com.app.belmevex.screens.main.more.settings.SettingsViewModel;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root constraint layout from slot 0.
     */
    @NonNull
    public final CustomAndroidXConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 18 are id-mapped. Slots 1 and 2 are the secondary and primary value text
        // views, located by their binding tags. That makes 19 slots with the root.
        sViewsWithIds.put(R.id.toolbar_settings, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title_setting, 4);
        sViewsWithIds.put(R.id.divider_settings, 5);
        sViewsWithIds.put(R.id.tv_test_mode, 6);
        sViewsWithIds.put(R.id.sv_settings, 7);
        sViewsWithIds.put(R.id.tv_profile_settings, 8);
        sViewsWithIds.put(R.id.tv_change_password, 9);
        sViewsWithIds.put(R.id.ccl_theme, 10);
        sViewsWithIds.put(R.id.tv_theme, 11);
        sViewsWithIds.put(R.id.ccl_fiat_currency, 12);
        sViewsWithIds.put(R.id.tv_fiat_currency, 13);
        sViewsWithIds.put(R.id.ccl_test_mode, 14);
        sViewsWithIds.put(R.id.tv_test_mode_title, 15);
        sViewsWithIds.put(R.id.sc_test_mode, 16);
        sViewsWithIds.put(R.id.tv_business_settings, 17);
        sViewsWithIds.put(R.id.tv_account_details, 18);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields cover the currency-code and theme-name LiveData. bindings[2] becomes
        // primaryValueText and bindings[1] becomes secondaryValueText, in the superclass's
        // parameter order.
        super(bindingComponent, root, 2
                , (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[12]
                , (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[14]
                , (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[10]
                , (com.google.android.material.divider.MaterialDivider) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[16]
                , (com.app.belmevex.widget.CustomScrollView) bindings[7]
                , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[3]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[18]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[17]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[9]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[13]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[8]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[6]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[15]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[11]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[1]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
        );
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both value text views hold binding tags because they carry expressions, so their tags
        // are cleared like the root's.
        this.primaryValueText.setTag(null);
        this.secondaryValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in the 0x17, 0x15 and 0x16 masks, so the first pass fills both text views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the view model and id 8 the activity. Any other id returns false.
        if (21 == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else if (8 == variableId) {
            setActivity((SettingsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both inner masks, so a new view model re-reads both LiveData sources
            // and re-registers both observer slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable SettingsActivity Activity) {
        // Stores the activity only. No expression depends on it, so no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each slot goes to its own handler, so a change marks only its own bit.
                return onPrimaryValueChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onSecondaryValueChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and reset under the lock, so bits set while views are being
            // updated stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrencyCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrencyCode = null;
        java.lang.String viewModelThemeNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThemeName = null;
        com.app.belmevex.screens.main.more.settings.SettingsViewModel viewModel = this.mViewModel;

        // 0x17 is the union of all four bits, so this outer block is skipped when nothing relevant
        // is dirty.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is currency change, view model or full refresh. For example, a theme-only
            // change sets 0x2, and 0x2 & 0x15 is 0, so currency is not re-read.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGetCurrencyCode()
                    viewModelCurrencyCode = viewModel.getGetCurrencyCode();
                }
                // Registering null when there is no view model removes the observer from any
                // earlier currency LiveData.
                updateLiveDataRegistration(0, viewModelCurrencyCode);


                if (viewModelCurrencyCode != null) {
                    // read viewModel.getGetCurrencyCode().getValue()
                    viewModelCurrencyCodeGetValue = viewModelCurrencyCode.getValue();
                }
            }
            // 0x16 is theme change, view model or full refresh. Flags of 0x2 pass here, so only
            // the theme name is fetched again.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGetThemeName()
                    viewModelThemeName = viewModel.getGetThemeName();
                }
                // Slot 1 is re-pointed at the current theme LiveData. A null drops the old
                // observer.
                updateLiveDataRegistration(1, viewModelThemeName);


                if (viewModelThemeName != null) {
                    // read viewModel.getGetThemeName().getValue()
                    viewModelThemeNameGetValue = viewModelThemeName.getValue();
                }
            }
        }
        // Uses the same mask as the read, so a null view model or LiveData writes null and clears
        // the text.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryValueText, viewModelCurrencyCodeGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryValueText, viewModelThemeNameGetValue);
        }
    }

    /**
     * Accepts only fieldId 0, the whole-value change. The returned true leads the base class to
     * schedule a rebind, with 0x1 limiting it to the primary text.
     */
    public final boolean onPrimaryValueChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrimaryValue, int fieldId) {
        switch (fieldId) {
            case 0:
                break;
            default:
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Same rule as onPrimaryValueChange, but it sets 0x2, so only secondaryValueText is refreshed.
     */
    public final boolean onSecondaryValueChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondaryValue, int fieldId) {
        switch (fieldId) {
            case 0:
                break;
            default:
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
}
