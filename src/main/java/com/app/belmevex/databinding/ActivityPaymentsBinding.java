/*
 * Gives typed access to the views of the activity_payments layout, among them a swipe-refresh
 * layout, a RecyclerView and an empty view. It also holds the payments activity and its view model
 * as bindable variables. Instances come from the static inflate methods via
 * ViewDataBinding.inflateInternal; the subclass supplies the setters and the getters return what
 * they stored.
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
import com.app.belmevex.screens.main.balance.payments.PaymentsActivity;
import com.app.belmevex.screens.main.balance.payments.PaymentsViewModel;
import com.app.belmevex.widget.CustomAndroidXSwipeRefreshLayout;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomEmptyView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityPaymentsBinding extends ViewDataBinding {
    @NonNull
    public final CustomEmptyView cevPayments;

    @NonNull
    public final MaterialDivider dividerPayment;

    @NonNull
    public final RecyclerView rvPayments;

    @NonNull
    public final CustomAndroidXSwipeRefreshLayout srlPayments;

    @NonNull
    public final CustomAndroidXToolbar toolbarPayments;

    @NonNull
    public final CustomAndroidXTextView tvTestMode;

    @NonNull
    public final CustomAndroidXTextView tvToolbarTitlePayments;

    /**
     * Written by setActivity and read by getActivity; null until first set.
     */
    @Bindable
    public PaymentsActivity mActivity;

    @Bindable
    public PaymentsViewModel mViewModel;

    /**
     * Views are stored by parameter position; the two text views share a type, so swapping them
     * compiles but crosses the test-mode label and the toolbar title.
     */
    public ActivityPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomEmptyView cevPayments, MaterialDivider dividerPayment,
            RecyclerView rvPayments, CustomAndroidXSwipeRefreshLayout srlPayments,
            CustomAndroidXToolbar toolbarPayments, CustomAndroidXTextView tvTestMode,
            CustomAndroidXTextView tvToolbarTitlePayments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cevPayments = cevPayments;
        this.dividerPayment = dividerPayment;
        this.rvPayments = rvPayments;
        this.srlPayments = srlPayments;
        this.toolbarPayments = toolbarPayments;
        this.tvTestMode = tvTestMode;
        this.tvToolbarTitlePayments = tvToolbarTitlePayments;
    }

    @NonNull
    public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates R.layout.activity_payments with a null parent and attachToParent false, leaving
        // the caller to attach the root.
        return ViewDataBinding.<ActivityPaymentsBinding>inflateInternal(inflater, R.layout.activity_payments, null, false, component);
    }

    public abstract void setActivity(@Nullable PaymentsActivity activity);

    @Nullable
    public PaymentsActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

    @Nullable
    public PaymentsViewModel getViewModel() {
        return mViewModel;
    }
}
