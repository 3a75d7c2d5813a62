/*
 * Binds an Items value onto a sale row. The fiat amount goes to tvAmount and the notes go to
 * notesText, and the same notes are also handed to bindManageVisibility for that view. setItem or
 * setVariable sets a dirty bit and requests a rebind; executeBindings copies and clears the bits
 * under the lock, reads both strings and updates the views. The title view is found by its id
 * alone and is never written here.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCurrentSaleBindingImpl extends ItemCurrentSaleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no expression, so mapBindings finds it by its id and puts it in slot 3 of
        // the four-slot array.
        sViewsWithIds.put(com.app.belmevex.R.id.tv_custom_amount_title, 3);
    }

    public ItemCurrentSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the amount text, 2 the notes text and 3 the title
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCurrentSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[3]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
            );
        // Only the tagged views are cleared; the title was found by its id, not by a binding tag.
        this.llCustomAmount.setTag(null);
        this.tvAmount.setTag(null);
        this.notesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, setItem adds 0x1, and executeBindings checks
                // both with 0x3.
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
        // 13 is the generated binding id of the item variable
        if (13 == variableId) {
            setItem((com.app.belmevex.model.custom.currentsale.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.belmevex.model.custom.currentsale.Items Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full rebind, so invalidateAll then setItem leaves 0x3 and one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here; only
        // setItem and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a setItem made during the pass set a new bit and trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNotes = null;
        java.lang.String itemAmountFiat = null;
        com.app.belmevex.model.custom.currentsale.Items Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so the amount and notes texts are cleared
                // and bindManageVisibility receives null.
                if (Item != null) {
                    // read Item.notes
                    itemNotes = Item.getNotes();
                    // read Item.itemAmountFiat
                    itemAmountFiat = Item.getItemAmountFiat();
                }
        }
        // Example: flags 0x1 after setItem give 0x1 & 0x3 = 1, so all three calls run; flags 0
        // skip them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemAmountFiat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, itemNotes);
            // Receives the same notes string, null included, that was just written as the text.
            app.net.BindingAdapters.bindManageVisibility(this.notesText, itemNotes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
