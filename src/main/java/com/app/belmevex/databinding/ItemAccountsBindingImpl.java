/*
 * Binds one AccountsDetails to an account row. setAccountsDetails raises dirty bit 0x1 and
 * schedules a rebind, and invalidateAll uses bit 0x2. executeBindings tests both bits with mask
 * 0x3, then reads account.country and account.name into the two text views. The flag word is read
 * and cleared under the instance lock, so a change made during a pass schedules its own pass.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.belmevex.R;
import com.app.belmevex.model.response.speed.user.Account;
import com.app.belmevex.model.response.speed.user.AccountsDetails;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;

public class ItemAccountsBindingImpl extends ItemAccountsBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon gets an id entry (slot 3); the other three slots are filled from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.iv_account, 3);
    }

    public ItemAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomAndroidXImageView) bindings[3]
            , (CustomAndroidXConstraintLayout) bindings[0]
            , (CustomAndroidXTextView) bindings[2]
            , (CustomAndroidXTextView) bindings[1]
            );
        // Clears the binding tags on the three tagged views and leaves the icon untouched.
        this.llAccount.setTag(null);
        this.tvAccountCountry.setTag(null);
        this.tvAccountName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 is the same id that notifyPropertyChanged raises in setAccountsDetails; any other
        // id returns false.
        if (1 == variableId) {
            setAccountsDetails((AccountsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsDetails(@Nullable AccountsDetails AccountsDetails) {
        this.mAccountsDetails = AccountsDetails;
        synchronized(this) {
            // Example: starting from clean flags, this gives 0x1. The pass scheduled by
            // requestRebind then finds 0x1 & 0x3 nonzero and rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account accountsDetailsAccount = null;
        AccountsDetails accountsDetails = mAccountsDetails;
        java.lang.String accountsDetailsAccountCountry = null;
        java.lang.String accountsDetailsAccountName = null;

        // Null-safe chain: if accountsDetails or its account is null, both strings stay null and
        // null is passed to each text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (accountsDetails != null) {
                    // read accountsDetails.account
                    accountsDetailsAccount = accountsDetails.getAccount();
                }


                if (accountsDetailsAccount != null) {
                    // read accountsDetails.account.country
                    accountsDetailsAccountCountry = accountsDetailsAccount.getCountry();
                    // read accountsDetails.account.name
                    accountsDetailsAccountName = accountsDetailsAccount.getName();
                }
        }
        // Both views are written whenever either bit is set. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAccountCountry, accountsDetailsAccountCountry);
            TextViewBindingAdapter.setText(this.tvAccountName, accountsDetailsAccountName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountsDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
