/*
 * Shows the view model's title LiveData in tvToolbarTitleAccounts and keeps it current.
 * setViewModel and title emissions set bits in mDirtyFlags and request a rebind. executeBindings
 * then clears the flags, fetches the title LiveData, re-registers it in local slot 0 and sets its
 * value as the text. Nothing flows back from the views to the view model, and the activity
 * variable is stored without triggering anything.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;

/**
 * Binds tvToolbarTitleAccounts one-way to the view model's title text. No other view gets an
 * expression.
 */
public class ActivityAccountsBindingImpl extends ActivityAccountsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 2..8. Slot 0 is the root and slot 1 is tvToolbarTitleAccounts, giving
        // the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar_accounts, 2);
        sViewsWithIds.put(R.id.divider_account, 3);
        sViewsWithIds.put(R.id.tv_account_title, 4);
        sViewsWithIds.put(R.id.tv_account_message, 5);
        sViewsWithIds.put(R.id.srl_account, 6);
        sViewsWithIds.put(R.id.cev_account, 7);
        sViewsWithIds.put(R.id.rv_accounts, 8);
    }
    // views
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    public ActivityAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 9 views by tag and id into a slot-indexed array in one walk of the
        // hierarchy before the main constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the title LiveData, local id 0.
        super(bindingComponent, root, 1
            , (com.app.belmevex.widget.CustomEmptyView) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.app.belmevex.widget.CustomAndroidXSwipeRefreshLayout) bindings[6]
            , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[2]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[1]
            );
        // The root and the title view lose their binding tags once found, and setRootTag links the
        // root view to this binding.
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvToolbarTitleAccounts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full pass, since the only mask used, 0xb, includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here the view model has id 3, unlike the account-details binding where it is 2; the
        // activity is 8 in both. Unknown ids return false and change nothing.
        if (3 == variableId) {
            setViewModel((com.app.belmevex.screens.accounts.AccountsViewModel) variable);
        }
        else if (8 == variableId) {
            setActivity((com.app.belmevex.screens.accounts.AccountsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.accounts.AccountsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is part of 0xb, so the next pass re-fetches the title LiveData from the new
            // view model and drops the old registration.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 3, the view model, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.app.belmevex.screens.accounts.AccountsActivity Activity) {
        // Only stored; executeBindings never reads the activity, so no flag is set and no rebind
        // is requested.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Only slot 0, the title, is watched; other ids return false.
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // LiveData changes come in with fieldId 0; bit 0x1 then marks the title as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.app.belmevex.screens.accounts.AccountsViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;

        // 0xb = title 0x1 | viewModel 0x2 | invalidateAll 0x8. Example: a title emission sets 0x1,
        // and 0x1 & 0xb = 0x1, so the title is re-read and re-set.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering a null LiveData, as when the view model is null, releases the
                // previous title observation.
                updateLiveDataRegistration(0, viewModelTitle);

                // A null LiveData or a null value leaves the text null, which the setText adapter
                // shows as empty.
                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // Same mask as the read block, so the text is set exactly when the title was re-read.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitleAccounts, viewModelTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitle()
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
