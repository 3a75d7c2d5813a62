/*
 * Concrete binding for activity_payments: view ids get slots 1 to 7, mapBindings fills an 8-slot
 * array from the tree with the root at 0, and the constructor passes those views up in parameter
 * order. Setting the activity or view model only stores the reference, and executeBindings only
 * clears mDirtyFlags. invalidateAll sets the flags to 0x4 and requests a rebind, which keeps
 * hasPendingBindings true until that rebind runs.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.main.balance.payments.PaymentsActivity;
import com.app.belmevex.screens.main.balance.payments.PaymentsViewModel;

public class ActivityPaymentsBindingImpl extends ActivityPaymentsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_payments, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title_payments, 2);
        sViewsWithIds.put(R.id.divider_payment, 3);
        sViewsWithIds.put(R.id.tv_test_mode, 4);
        sViewsWithIds.put(R.id.srl_payments, 5);
        sViewsWithIds.put(R.id.cev_payments, 6);
        sViewsWithIds.put(R.id.rv_payments, 7);
    }

    // views
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // For example, R.id.rv_payments is mapped to 7, so the RecyclerView is found at
        // bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityPaymentsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields are declared; the casts must match both the slot numbers in
        // sViewsWithIds and the parent constructor's parameter order, e.g. cevPayments comes
        // first, from bindings[6].
        super(bindingComponent, root, 0
            // Views
            , (com.app.belmevex.widget.CustomEmptyView) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.app.belmevex.widget.CustomAndroidXSwipeRefreshLayout) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
        );
        // views
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every final field is set, so the requested rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable PaymentsActivity Activity) {

        this.mActivity = Activity;

    }

    @Override
    public void setViewModel(@Nullable PaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction, when invalidateAll leaves 0x4, until executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable field is registered, so every change report is ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable_)  {
        // variable ids as generated in the BR class
        switch (variableId) {
            // 8 is the activity and 18 the view model; any other id returns false, and a value of
            // the wrong type throws ClassCastException.
            case 8 :
                setActivity((PaymentsActivity) variable_);
                return true;
            case 18 :
                setViewModel((PaymentsViewModel) variable_);
                return true;
        }
        return false;
    }
}
