/*
 * Binds a CurrencyData value onto a row of two text views, the currency code and the currency
 * name. setCurrency or setVariable stores the value, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the bits, reads both strings from the value and writes
 * them to the views. The dirty-bit field, guarded by the instance lock, is the only state the
 * setters and the binding pass share.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCurrencyBindingImpl extends ItemCurrencyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no id-only views to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, and the next constructor casts slots 0, 2 and 1
        // into the parent's view fields in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[1]
            );
        // Clears the binding tags on the three views now that they have been located.
        this.llCurrency.setTag(null);
        this.tvCurrencyCode.setTag(null);
        this.tvCurrencyName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first binding pass starts from a
        // known state and still passes the 0x3 test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and setCurrency uses bit 0x1. executeBindings tests
                // both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is left, whether from invalidateAll or from setCurrency.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the generated binding id of the currency variable
        if (10 == variableId) {
            setCurrency((com.app.belmevex.model.response.speed.currency.CurrencyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(@Nullable com.app.belmevex.model.response.speed.currency.CurrencyData Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // OR-ing keeps a pending full rebind: invalidateAll followed by setCurrency leaves
            // 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields (the constructor passes a local
        // field count of 0), so no field callback leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.belmevex.model.response.speed.currency.CurrencyData Currency = mCurrency;
        java.lang.String currencyName = null;
        java.lang.String currencyCode = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null currency both strings stay null and the views get null text, so a
                // reused row does not keep the previous item's code and name.
                if (Currency != null) {
                    // read Currency.currencyName
                    currencyName = Currency.getCurrencyName();
                    // read Currency.currencyCode
                    currencyCode = Currency.getCurrencyCode();
                }
        }
        // Example: after setCurrency alone the flags are 0x1, and 0x1 & 0x3 is 1, so both views
        // are written. With flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyCode, currencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyName, currencyName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
