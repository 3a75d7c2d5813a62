/*
 * Binds the play-service dialog's inflated views. The static table maps the title to slot 1 and
 * the okay button to slot 2, and the constructor casts both and passes them up. One dirty bit
 * marks pending work, and because no data is bound, a rebind only clears it.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPlayServiceBindingImpl extends DialogPlayServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two ids plus the root layout in slot 0 give mapBindings its count of 3.
        sViewsWithIds.put(com.app.belmevex.R.id.tv_dialog_title, 1);
        sViewsWithIds.put(com.app.belmevex.R.id.btn_okay, 2);
    }
    // views
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    public DialogPlayServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPlayServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnOkay from slot 2 comes first because the base constructor declares it before
        // tvDialogTitle.
        super(bindingComponent, root, 0
            , (com.app.belmevex.widget.CustomAndroidXButton) bindings[2]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[1]
            );
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        // When root is this view, clearing must come before setRootTag so the binding's own tag is
        // not lost.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 keeps hasPendingBindings true until executeBindings resets
                // it.
                mDirtyFlags = 0x1L;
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
        // Ignores the id and variable, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set. invalidateAll narrows them to 0x1 and executeBindings to 0, always under
     * the object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
