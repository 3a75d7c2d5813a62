/*
 * Fills the verification-instruction layout's eight fields from the inflated hierarchy and holds
 * the activity and view model without pushing any values into the views. mapBindings uses
 * sViewsWithIds to place each view into a nine-slot array. The second constructor forwards those
 * slots to the parent, tags the root and schedules a first pass. mDirtyFlags, always accessed
 * under synchronized(this), marks a pending pass that executeBindings ends by zeroing it.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.belmevex.R;

public class ActivityVerifyAccountInstructionBindingImpl extends ActivityVerifyAccountInstructionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids are numbered from 1 in layout order, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.toolbar_verify_account_instruction, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title_verify_account, 2);
        sViewsWithIds.put(R.id.iv_verify_icon, 3);
        sViewsWithIds.put(R.id.tv_verify_account_title, 4);
        sViewsWithIds.put(R.id.tv_verify_account_instruction_one, 5);
        sViewsWithIds.put(R.id.tv_verify_account_instruction_two, 6);
        sViewsWithIds.put(R.id.tv_didnt_receive_email, 7);
        sViewsWithIds.put(R.id.group_verify_account_instruction, 8);
    }

    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    // pending rebind bits; 0x4L requests a full rebind
    public long mDirtyFlags = -1L;

    public ActivityVerifyAccountInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus the eight views with ids; the count and the map must grow
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityVerifyAccountInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Group in slot 8 comes first because arguments follow the parent's alphabetical
        // order. Slot 2 (toolbar title) and slot 4 (screen title) are both text views, and only
        // these indices keep them apart.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[3]
            , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[7]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[6]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
            );
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag with a reference to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces -1L with the full-rebind bit and asks for a pass, which keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending. The lock pairs with the writes in invalidateAll and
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
            // Id 8 routes to the activity and 27 to the view model. Other ids return false, and a
            // wrongly typed object for a known id throws ClassCastException.
            if (8 == variableId) {
                setActivity((com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionActivity) variable);
            }
            else if (27 == variableId) {
                setViewModel((com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionActivity Activity) {
        // Stores the reference only, without marking anything dirty or scheduling a rebind, since
        // executeBindings reads neither variable.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, every report returns false and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags under the lock; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
