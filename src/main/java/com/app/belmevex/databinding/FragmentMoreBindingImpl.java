/*
 * Concrete binding for fragment_more. It maps the fourteen identified views plus the root into a
 * 15-slot array and casts each slot into the base class's typed fields. It tracks pending work in
 * one dirty-flag word guarded by the instance lock. The view model and fragment setters only store
 * their references, and executeBindings only clears the flags, so no view is written when a
 * variable changes.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.main.more.MoreFragment;
import com.app.belmevex.screens.main.more.MoreViewModel;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, R.id.ccl_settings lands in slot 7, and bindings[7] is passed as the settings
        // layout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ccl_transactions, 1);
        sViewsWithIds.put(R.id.iv_transactions, 2);
        sViewsWithIds.put(R.id.tv_transactions, 3);
        sViewsWithIds.put(R.id.ccl_switch_account, 4);
        sViewsWithIds.put(R.id.iv_switch_account, 5);
        sViewsWithIds.put(R.id.tv_switch_account, 6);
        sViewsWithIds.put(R.id.ccl_settings, 7);
        sViewsWithIds.put(R.id.iv_settings, 8);
        sViewsWithIds.put(R.id.tv_settings, 9);
        sViewsWithIds.put(R.id.ccl_sign_out, 10);
        sViewsWithIds.put(R.id.iv_sign_out, 11);
        sViewsWithIds.put(R.id.tv_sign_out, 12);
        sViewsWithIds.put(R.id.space_more, 13);
        sViewsWithIds.put(R.id.tv_version_name, 14);
    }
    // views
    @NonNull
    public final CustomAndroidXConstraintLayout rootLayout;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers root slot 0 plus the 14 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable fields are watched. Each cast follows the slot
        // numbers in sViewsWithIds; for example, slot 10 is ccl_sign_out and becomes cclSignOut.
        super(bindingComponent, root, 0
            , (CustomAndroidXConstraintLayout) bindings[7]
            , (CustomAndroidXConstraintLayout) bindings[10]
            , (CustomAndroidXConstraintLayout) bindings[4]
            , (CustomAndroidXConstraintLayout) bindings[1]
            , (CustomAndroidXImageView) bindings[8]
            , (CustomAndroidXImageView) bindings[11]
            , (CustomAndroidXImageView) bindings[5]
            , (CustomAndroidXImageView) bindings[2]
            , (Space) bindings[13]
            , (CustomAndroidXTextView) bindings[9]
            , (CustomAndroidXTextView) bindings[12]
            , (CustomAndroidXTextView) bindings[6]
            , (CustomAndroidXTextView) bindings[3]
            , (CustomAndroidXTextView) bindings[14]
            );
        this.rootLayout = (CustomAndroidXConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialization has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only executeBindings clears this bit; the setters below never touch the flags.
                mDirtyFlags = 0x4L;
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
        // Ids 15 and 8 route to the view model and fragment setters. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (15 == variableId) {
            setViewModel((MoreViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((MoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable MoreFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with zero local fields nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags and writes no view, so hasPendingBindings returns false after
            // this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
