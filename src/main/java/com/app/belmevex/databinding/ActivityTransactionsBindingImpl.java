/*
 * Connects the transactions layout's seven views with ids to the parent's typed fields and stores
 * an activity and view model without rendering any of their data. Construction maps the hierarchy
 * into an eight-slot array through sViewsWithIds, passes the slots to the parent, tags the root
 * with this binding and schedules a first pass. The dirty-flag field, read and written only under
 * synchronized(this), is what hasPendingBindings reports and what executeBindings resets.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.belmevex.R;

public class ActivityTransactionsBindingImpl extends ActivityTransactionsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the views' order in the layout; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.toolbar_transactions, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title_transactions, 2);
        sViewsWithIds.put(R.id.divider_transactions, 3);
        sViewsWithIds.put(R.id.tv_test_mode, 4);
        sViewsWithIds.put(R.id.srl_transactions, 5);
        sViewsWithIds.put(R.id.cev_transactions, 6);
        sViewsWithIds.put(R.id.rv_transactions, 7);
    }

    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    // pending rebind bits; 0x4L requests a full rebind
    public long mDirtyFlags = -1L;

    public ActivityTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven views with ids. Adding a view with an id to
        // the layout requires a new entry above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type in the parent's alphabetical parameter order; for
        // example, the empty view in slot 6 comes first. A mismatched layout widget type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.app.belmevex.widget.CustomEmptyView) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.app.belmevex.widget.CustomAndroidXSwipeRefreshLayout) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
            );
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it, so the root view can
        // later be resolved back to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1L with the single full-rebind bit before requesting a
                // pass. Until executeBindings clears the bit, hasPendingBindings stays true.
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
            // Id 8 goes to the activity and 26 to the view model. Unknown ids return false, and a
            // wrongly typed object for a known id throws ClassCastException.
            if (8 == variableId) {
                setActivity((com.app.belmevex.screens.main.more.transactions.TransactionsActivity) variable);
            }
            else if (26 == variableId) {
                setViewModel((com.app.belmevex.screens.main.more.transactions.TransactionsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.app.belmevex.screens.main.more.transactions.TransactionsActivity Activity) {
        // Assignment only: no dirty bit is set and no rebind is requested, because executeBindings
        // uses neither variable.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.main.more.transactions.TransactionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so every change report returns false and nothing is
        // rebound.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Just zeroes the flags under the lock; none of the views is updated.
            mDirtyFlags = 0;
        }
    }
}
