/*
 * Keeps the add-account screen's business name field and country text bound both ways to the view
 * model's businessName and countryCode LiveData. Each change sets a bit in mDirtyFlags: 0x1 and
 * 0x2 for the two LiveData values, 0x4 for a new view model and 0x10 for a full invalidation.
 * executeBindings later takes all the bits at once and acts on them. Values reach the views
 * through executeBindings and setText, and user edits go back through the two
 * InverseBindingListener fields into setValue. The watchers that carry edits back are attached
 * only on a full pass, which the constructor starts through invalidateAll.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.belmevex.R;
import com.app.belmevex.screens.accounts.addaccount.AddAccountActivity;
import com.app.belmevex.screens.accounts.addaccount.AddAccountViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXEditText;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomScrollView;
import com.google.android.material.divider.MaterialDivider;

public class ActivityAddAccountBindingImpl extends ActivityAddAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the id-only views the fixed slots 3 to 7. Slots 0 to 2 are not in this map: slot 0
        // is cast to rootLayout below, and slots 1 and 2 are the edit text and text view handed to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_add_accounts, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title_add_accounts, 4);
        sViewsWithIds.put(R.id.divider_toolbar, 5);
        sViewsWithIds.put(R.id.sv_add_account, 6);
        sViewsWithIds.put(R.id.btn_create_account, 7);
    }
    // views
    @NonNull
    public final CustomAndroidXConstraintLayout rootLayout;
    // OnChangeListener
    public InverseBindingListener businessNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.businessName.getValue()
            String businessName = TextViewBindingAdapter.getTextString(etBusinessName);
            // Runs on each etBusinessName text change. If there is no view model or no LiveData,
            // the edit is not stored anywhere.
            AddAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelBusinessName = viewModel.getBusinessName();
                // viewModel.businessName != null
                boolean viewModelBusinessNameJavaLangObjectNull = (viewModelBusinessName) != (null);
                if (viewModelBusinessNameJavaLangObjectNull) {
                    viewModelBusinessName.setValue(businessName);
                }
            }
        }
    };
    public InverseBindingListener countryCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryCode.getValue()
            String countryCode = TextViewBindingAdapter.getTextString(tvCountry);
            // Copies tvCountry's text into countryCode, with the same null rules as above.
            AddAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelCountryCode = viewModel.getCountryCode();
                // viewModel.countryCode != null
                boolean viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
                if (viewModelCountryCodeJavaLangObjectNull) {
                    viewModelCountryCode.setValue(countryCode);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x10 before
     * any pass runs. Every read and write of it holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots: 0 for the root, 1 and 2 for the two bound text views, and 3 to 7 for
        // the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityAddAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots, the same 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Observing another value means raising it.
        super(bindingComponent, root, 2
                , (CustomAndroidXButton) bindings[7]
                , (MaterialDivider) bindings[5]
                , (CustomAndroidXEditText) bindings[1]
                , (CustomScrollView) bindings[6]
                , (CustomAndroidXToolbar) bindings[3]
                , (CustomAndroidXTextView) bindings[2]
                , (CustomAndroidXTextView) bindings[4]
                );
        // Clears the tags on the bound views and the root once they are mapped. setRootTag then
        // records this binding on the root view.
        this.etBusinessName.setTag(null);
        this.rootLayout = (CustomAndroidXConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountry.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only 0x10 set. Every mask in executeBindings includes
        // 0x10, so that pass reads both LiveData values, registers both observers and attaches
        // both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. Bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 4 is the view model and id 8 the activity. Any other id returns false, so the
            // caller knows this layout has no such variable.
            if (4 == variableId) {
                setViewModel((AddAccountViewModel) variable);
            }
            else if (8 == variableId) {
                setActivity((AddAccountActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddAccountViewModel ViewModel) {
        // The model is stored before 0x4 is set, so the next pass reads the new model's LiveData
        // and re-registers slots 0 and 1 against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 4 that setVariable maps to the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable AddAccountActivity Activity) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is businessName and slot 1 is countryCode, as registered in executeBindings. A
        // true result asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onBusinessNameChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onCountryCodeChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onBusinessNameChanged(MutableLiveData<String> viewModelBusinessName, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountryCodeChanged(MutableLiveData<String> viewModelCountryCode, int fieldId) {
        // Same rule, setting bit 0x2 for countryCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.String viewModelBusinessNameGetValue = null;
        com.app.belmevex.screens.accounts.addaccount.AddAccountViewModel viewModel = mViewModel;

        // 0x17 covers every bit that can call for a LiveData read: either value changed (0x1,
        // 0x2), a new model (0x4) or a full pass (0x10).
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 = 0x10|0x4|0x1. For example, if only countryCode changed, dirtyFlags is 0x2 and
            // 0x2 & 0x15 is 0, so businessName is neither read nor written to its view.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.businessName
                    LiveData<String> viewModelBusinessName = ((viewModel != null) ? viewModel.getBusinessName() : null);
                    // With a null view model this registers null, which drops any observer left
                    // from an earlier model. The read value then stays null, and null is what
                    // setText receives below.
                    updateLiveDataRegistration(0, viewModelBusinessName);

                    if (viewModelBusinessName != null) {
                            // read viewModel.businessName.getValue()
                            viewModelBusinessNameGetValue = viewModelBusinessName.getValue();
                    }
            }
            // 0x16 = 0x10|0x4|0x2, the country counterpart of the mask above.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read viewModel.countryCode
                    LiveData<String> viewModelCountryCode = ((viewModel != null) ? viewModel.getCountryCode() : null);
                    updateLiveDataRegistration(1, viewModelCountryCode);

                    if (viewModelCountryCode != null) {
                            // read viewModel.countryCode.getValue()
                            viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
        }
        // Same mask as the read block, so the view is written only in passes that read a fresh
        // value.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, viewModelBusinessNameGetValue);
        }
        // Watchers are attached only on a full pass. A view model swap (0x4) does not need them
        // again, because each listener looks up mViewModel at the moment the text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, businessNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, viewModelCountryCodeGetValue);
        }
    }
}
