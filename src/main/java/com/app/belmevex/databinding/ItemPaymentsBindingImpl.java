/*
 * Binds a PaymentsData value onto a payment row of seven views. setPayment or setVariable sets a
 * dirty bit and requests a rebind. executeBindings copies and clears the bits under the lock,
 * reads the amount, date, id, status and description from the payment, and writes them to the
 * views. The description feeds its own text view and, through bindManageVisibility, both that view
 * and the divider. The status goes to the type view through bindPaymentStatus. The constructor
 * calls invalidateAll last, so the first pass covers every view.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPaymentsBindingImpl extends ItemPaymentsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: each of the seven views is located by its binding tag, as the
        // setTag(null) calls below show.
        sViewsWithIds = null;
    }

    public ItemPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, read out of order by the next constructor: 5 is the divider, 0 the root, 3
        // the amount, 1 the date, 6 the description, 4 the id and 2 the type view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[3]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[6]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
            );
        // Clears the binding tags on all seven views now that they are located.
        this.divider.setTag(null);
        this.root.setTag(null);
        this.tvPaymentAmountCrypto.setTag(null);
        this.tvPaymentDateTime.setTag(null);
        this.tvPaymentDescription.setTag(null);
        this.tvPaymentId.setTag(null);
        this.tvPaymentType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and setPayment adds 0x1; both pass the 0x3 test in
                // executeBindings.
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
        // 17 is the generated binding id of the payment variable
        if (17 == variableId) {
            setPayment((com.app.belmevex.model.response.speed.payments.PaymentsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.app.belmevex.model.response.speed.payments.PaymentsData Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // OR-ing keeps a pending full rebind, so invalidateAll then setPayment gives 0x3 and a
            // single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so only the setter and
        // invalidateAll cause rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setPayment during this pass sets a
            // new bit and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PaymentPaymentAmountCrypto = null;
        java.lang.String paymentDescription = null;
        java.lang.String dateAndTime = null;
        java.lang.String paymentStatus = null;
        com.app.belmevex.model.response.speed.payments.PaymentsData Payment = mPayment;
        java.lang.String paymentId = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null payment all five strings stay null and every view is updated with
                // null, clearing the previous row's values.
                if (Payment != null) {
                    // read Payment.paymentAmountCrypto
                    PaymentPaymentAmountCrypto = Payment.getPaymentAmountCrypto();
                    // read Payment.paymentDate
                    dateAndTime = Payment.getPaymentDate();
                    // read Payment.id
                    paymentId = Payment.getId();
                    // read Payment.status
                    paymentStatus = Payment.getStatus();
                    // read Payment.paymentDescription
                    paymentDescription = Payment.getDescription();
                }
        }
        // Example: flags of 0x1 after setPayment give 0x1 & 0x3 = 1, so all seven calls run; flags
        // of 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {
            // The divider has no value of its own and takes the description, so it gets the same
            // input as the description view below.
            app.net.BindingAdapters.bindManageVisibility(this.divider, paymentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAmountCrypto, PaymentPaymentAmountCrypto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDateTime, dateAndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDescription, paymentDescription);
            app.net.BindingAdapters.bindManageVisibility(this.tvPaymentDescription, paymentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentId, paymentId);
            // The raw status string goes to bindPaymentStatus; no setText is done on tvPaymentType
            // here, so that adapter alone decides what the view shows.
            app.net.BindingAdapters.bindPaymentStatus(this.tvPaymentType, paymentStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
