/*
 * Connects the reset-password-instruction layout to its binding fields. The views are mapped from
 * the inflated root into the superclass fields. An activity and two view models can be stored
 * through setVariable. No view reads any of them, so executeBindings only clears the dirty flags.
 * Construction calls invalidateAll, which schedules one rebind, and that pass changes no view.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordViewModel;

public class ActivityResetPasswordInstructionBindingImpl extends ActivityResetPasswordInstructionBinding {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root constraint layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow here. With slot 0 for the root, that is the 9 that the first
        // constructor passes to mapBindings.
        sViewsWithIds.put(R.id.toolbar_reset_password_instruction, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title_reset_password, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_reset_password_title, 4);
        sViewsWithIds.put(R.id.tv_reset_password_instruction_one, 5);
        sViewsWithIds.put(R.id.tv_reset_password_instruction_two, 6);
        sViewsWithIds.put(R.id.tv_didnt_receive_email, 7);
        sViewsWithIds.put(R.id.group_reset_password_instruction, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to a single bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityResetPasswordInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root plus the eight id-mapped views. A smaller size would leave slots
        // out of range when mapBindings fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityResetPasswordInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast takes a fixed slot, so a
        // view whose type in the layout differs from the cast fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[3]
                , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[1]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[7]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[5]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[6]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
        );
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, so the tag no longer carries
        // binding data.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the root can be used to find it again later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // the flags to zero.
            mDirtyFlags = 0x8L;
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
        // Variable ids 8, 19 and 12 pick the setter. Any other id returns false, which tells the
        // caller this layout declares no such variable.
        if (8 == variableId) {
            setActivity((com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionActivity) variable);
        } else if (19 == variableId) {
            setViewModel((com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionViewModel) variable);
        } else if (12 == variableId) {
            setForgotPasswordViewModel((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionActivity Activity) {
        // Like the other two setters, this one only stores the reference. It sets no dirty bit and
        // requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setForgotPasswordViewModel(@Nullable ForgotPasswordViewModel ForgotPasswordViewModel) {
        this.mForgotPasswordViewModel = ForgotPasswordViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields that could report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flags is the whole pass and it touches no
            // views.
            mDirtyFlags = 0;
        }
    }
}
