/*
 * Abstract binding for a payment row of the item_payments layout. It holds a divider, the root
 * layout and five text views, plus the bound PaymentsData value. The subclass implements
 * setPayment and writes the views, and getPayment returns the last value set, possibly null.
 * Static inflate methods build the concrete binding from the layout.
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

import com.app.belmevex.model.response.speed.payments.PaymentsData;

public abstract class ItemPaymentsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout root;
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXTextView tvPaymentAmountCrypto;
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXTextView tvPaymentDateTime;
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXTextView tvPaymentDescription;
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXTextView tvPaymentId;
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXTextView tvPaymentType;
    /**
     * A public field written by the subclass setter; assigning it directly does not schedule a
     * rebind.
     */
    @Bindable
    public PaymentsData mPayment;

    /**
     * Parameter names do not match the fields: dateText fills tvPaymentDateTime, idText fills
     * tvPaymentId and statusText fills tvPaymentType, so only the argument order matters.
     */
    public ItemPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.divider.MaterialDivider divider
        , com.app.belmevex.widget.CustomAndroidXConstraintLayout root
        , com.app.belmevex.widget.CustomAndroidXTextView amountCryptoText
        , com.app.belmevex.widget.CustomAndroidXTextView dateText
        , com.app.belmevex.widget.CustomAndroidXTextView descriptionText
        , com.app.belmevex.widget.CustomAndroidXTextView idText
        , com.app.belmevex.widget.CustomAndroidXTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.root = root;
        this.tvPaymentAmountCrypto = amountCryptoText;
        this.tvPaymentDateTime = dateText;
        this.tvPaymentDescription = descriptionText;
        this.tvPaymentId = idText;
        this.tvPaymentType = statusText;
    }
    public abstract void setPayment(@Nullable PaymentsData payment);

    @Nullable
    public PaymentsData getPayment() {
        return mPayment;
    }

    @NonNull
    public static ItemPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects item_payments to yield this binding type.
        return (ItemPaymentsBinding)ViewDataBinding.inflateInternal(inflater, com.app.belmevex.R.layout.item_payments, root, attachToRoot, component);
    }
}
