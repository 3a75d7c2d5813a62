/*
 * Binds one BalanceTransactionsData to a transaction row. setBalanceTransactions sets dirty bit
 * 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags under the instance lock. If either bit is set, it reads source, type, date and crypto
 * amount and writes them to the views. The transaction type feeds both the icon and the type label
 * through BindingAdapters; the other three values go through TextViewBindingAdapter.setText.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.belmevex.model.response.speed.balancetransactions.BalanceTransactionsData;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;

import app.net.BindingAdapters;

public class ItemBalanceTransactionsBindingImpl extends ItemBalanceTransactionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup: slots 0 to 5 all come from the layout's binding tags, so the
        // id table is null.
        sViewsWithIds = null;
    }

    public ItemBalanceTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five child views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBalanceTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers map to views here; for example, bindings[1] becomes the date text and
        // bindings[4] the amount text. A cast that disagrees with the layout would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CustomAndroidXImageView) bindings[2]
            , (CustomAndroidXConstraintLayout) bindings[0]
            , (CustomAndroidXTextView) bindings[4]
            , (CustomAndroidXTextView) bindings[1]
            , (CustomAndroidXTextView) bindings[5]
            , (CustomAndroidXTextView) bindings[3]
            );
        // All six views carried binding tags, so each one is cleared.
        this.typeIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tvTransactionAmountCrypto.setTag(null);
        this.tvTransactionDateTime.setTag(null);
        this.tvTransactionSource.setTag(null);
        this.tvTransactionType.setTag(null);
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
        // Id 5 matches the notifyPropertyChanged call in the setter; other ids report false.
        if (5 == variableId) {
            setBalanceTransactions((BalanceTransactionsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalanceTransactions(@Nullable BalanceTransactionsData BalanceTransactions) {
        this.mBalanceTransactions = BalanceTransactions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 5 changed, then schedules the pass that
        // reads the new data.
        notifyPropertyChanged(5);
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
        java.lang.String balanceTransactionsSource = null;
        java.lang.String balanceTransactionsTransactionType = null;
        BalanceTransactionsData balanceTransactions = mBalanceTransactions;
        java.lang.String balanceTransactionsTransactionDate = null;
        java.lang.String balanceTransactionsTransactionAmountCrypto = null;

        // Example: setting new data sets 0x1, and 0x1 & 0x3 = 0x1, so both the reads and the
        // writes run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object leaves all four strings null, so every view receives null
                // rather than keeping stale values.
                if (balanceTransactions != null) {
                    // read balanceTransactions.source
                    balanceTransactionsSource = balanceTransactions.getSource();
                    // read balanceTransactions.transactionType
                    balanceTransactionsTransactionType = balanceTransactions.getTransactionType();
                    // read balanceTransactions.transactionDate
                    balanceTransactionsTransactionDate = balanceTransactions.getTransactionDate();
                    // read balanceTransactions.transactionAmountCrypto
                    balanceTransactionsTransactionAmountCrypto = balanceTransactions.getTransactionAmountCrypto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same transactionType string drives both the icon and the type text;
            // BindingAdapters receives null when the data is null.
            BindingAdapters.bindTransactionTypeIcon(this.typeIcon, balanceTransactionsTransactionType);
            TextViewBindingAdapter.setText(this.tvTransactionAmountCrypto, balanceTransactionsTransactionAmountCrypto);
            TextViewBindingAdapter.setText(this.tvTransactionDateTime, balanceTransactionsTransactionDate);
            TextViewBindingAdapter.setText(this.tvTransactionSource, balanceTransactionsSource);
            BindingAdapters.bindTransactionType(this.tvTransactionType, balanceTransactionsTransactionType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceTransactions
        flag 1 (0x2L): null
    flag mapping end*/
}
