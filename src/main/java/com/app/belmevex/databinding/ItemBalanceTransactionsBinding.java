/*
 * Holds typed references to the item_balance_transactions views and one bindable
 * BalanceTransactionsData variable. The views are a type icon, the root layout and four text views
 * for amount, date, source and type. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, and the subclass resolves the views and hands them to the
 * constructor. The abstract setter lets the subclass schedule a rebind when the data changes.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.model.response.speed.balancetransactions.BalanceTransactionsData;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;

public abstract class ItemBalanceTransactionsBinding extends ViewDataBinding {

   @NonNull
   public final CustomAndroidXImageView typeIcon;
   @NonNull
   public final CustomAndroidXConstraintLayout rootLayout;
   @NonNull
   public final CustomAndroidXTextView tvTransactionAmountCrypto;
   @NonNull
   public final CustomAndroidXTextView tvTransactionDateTime;
   @NonNull
   public final CustomAndroidXTextView tvTransactionSource;
   @NonNull
   public final CustomAndroidXTextView tvTransactionType;
    @Bindable
    public BalanceTransactionsData mBalanceTransactions;

    /**
     * Four parameters share CustomAndroidXTextView, so the order must match the subclass's call
     * exactly. amountText goes to tvTransactionAmountCrypto, dateText to tvTransactionDateTime,
     * sourceText to tvTransactionSource and typeText to tvTransactionType.
     */
    public ItemBalanceTransactionsBinding(Object _bindingComponent, View _root
        , int _localFieldCount, CustomAndroidXImageView typeIcon
        , CustomAndroidXConstraintLayout rootLayout, CustomAndroidXTextView amountText
        , CustomAndroidXTextView dateText, CustomAndroidXTextView sourceText
        , CustomAndroidXTextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeIcon = typeIcon;
        this.rootLayout = rootLayout;
        this.tvTransactionAmountCrypto = amountText;
        this.tvTransactionDateTime = dateText;
        this.tvTransactionSource = sourceText;
        this.tvTransactionType = typeText;
    }

    public abstract void setBalanceTransactions(@Nullable BalanceTransactionsData balanceTransactions);

    @Nullable
    public BalanceTransactionsData getBalanceTransactions() {
        return mBalanceTransactions;
    }

    @NonNull
    public static ItemBalanceTransactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, passing parent and attach flag through
        // untouched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBalanceTransactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_balance_transactions and returns the binding created for that
        // layout, typed by the generic argument.
        return ViewDataBinding.<ItemBalanceTransactionsBinding>inflateInternal(inflater, R.layout.item_balance_transactions, root, attachToRoot, component);
    }

}
