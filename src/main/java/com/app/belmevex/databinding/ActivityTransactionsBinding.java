/*
 * Declares the typed view fields and the activity and view-model variables for the transactions
 * layout, and leaves the setters to the concrete subclass. The inflate methods build
 * R.layout.activity_transactions through ViewDataBinding.inflateInternal, which returns the
 * subclass instance with its views already assigned. getActivity and getViewModel return whatever
 * the last setter call stored, or null before any call.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.belmevex.R;
import com.app.belmevex.screens.main.more.transactions.TransactionsActivity;
import com.app.belmevex.screens.main.more.transactions.TransactionsViewModel;
import com.app.belmevex.widget.CustomAndroidXSwipeRefreshLayout;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomEmptyView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityTransactionsBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it keeps pointing at the
     * same view for the life of the binding.
     */
    @NonNull
    public final CustomEmptyView cevTransactions;

    @NonNull
    public final MaterialDivider dividerTransactions;

    @NonNull
    public final RecyclerView rvTransactions;

    @NonNull
    public final CustomAndroidXSwipeRefreshLayout srlTransactions;

    @NonNull
    public final CustomAndroidXToolbar toolbarTransactions;

    @NonNull
    public final CustomAndroidXTextView tvTestMode;

    @NonNull
    public final CustomAndroidXTextView tvToolbarTitleTransactions;

    /**
     * Stays null until the subclass's setActivity runs, either directly or through setVariable
     * with the matching variable id.
     */
    @Bindable
    public TransactionsActivity mActivity;

    @Bindable
    public TransactionsViewModel mViewModel;

    /**
     * Arguments arrive in alphabetical field order. tvTestMode and tvToolbarTitleTransactions
     * share a type, so passing them swapped would compile but attach each field to the other view.
     */
    public ActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEmptyView cevTransactions
        , MaterialDivider dividerTransactions
        , RecyclerView rvTransactions
        , CustomAndroidXSwipeRefreshLayout srlTransactions
        , CustomAndroidXToolbar toolbarTransactions
        , CustomAndroidXTextView tvTestMode
        , CustomAndroidXTextView tvToolbarTitleTransactions
    ) {
        // _localFieldCount sizes the parent's table of observed fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cevTransactions = cevTransactions;
        this.dividerTransactions = dividerTransactions;
        this.rvTransactions = rvTransactions;
        this.srlTransactions = srlTransactions;
        this.toolbarTransactions = toolbarTransactions;
        this.tvTestMode = tvTestMode;
        this.tvToolbarTitleTransactions = tvToolbarTitleTransactions;
    }

    public abstract void setActivity(@Nullable TransactionsActivity activity);

    @Nullable
    public TransactionsActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable TransactionsViewModel viewModel);

    @Nullable
    public TransactionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself. The cast holds because inflation of this layout id yields the subclass.
        return (ActivityTransactionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transactions, null, false, component);
    }
}
