/*
 * Concrete binding for activity_otp_verification: it assigns each view id a slot, lets mapBindings
 * fill those slots from the view tree, and hands the views to the parent constructor in its
 * parameter order. Since no expression reads the activity or view model, setting them only stores
 * references and executeBindings only clears mDirtyFlags. invalidateAll sets the flags and
 * requests a rebind, so hasPendingBindings stays true from construction until the first
 * executeBindings.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.authentication.otpverification.OTPVerificationActivity;
import com.app.belmevex.screens.authentication.otpverification.OTPVerificationViewModel;

public class ActivityOtpVerificationBindingImpl extends ActivityOtpVerificationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 12 are for the identified views and 0 is the root, which is why mapBindings is
     * asked for 13 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_otp_verification, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title_otp_verification, 2);
        sViewsWithIds.put(R.id.sv_otp_verification, 3);
        sViewsWithIds.put(R.id.iv_splash_icon, 4);
        sViewsWithIds.put(R.id.tv_otp_verification_title, 5);
        sViewsWithIds.put(R.id.tv_otp_verification_message, 6);
        sViewsWithIds.put(R.id.otp_view, 7);
        sViewsWithIds.put(R.id.tv_otp_expire_time_message, 8);
        sViewsWithIds.put(R.id.tv_timer, 9);
        sViewsWithIds.put(R.id.group_otp_expire_timer, 10);
        sViewsWithIds.put(R.id.tv_resend_otp, 11);
        sViewsWithIds.put(R.id.btn_sign_in, 12);
    }

    // views
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityOtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // With 13 slots, R.id.btn_sign_in is found at bindings[12] and R.id.otp_view at
        // bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityOtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: btnSignIn
        // comes first yet reads bindings[12]. Adding a view therefore means updating the id map,
        // the slot count and this list together.
        super(bindingComponent, root, 0
            // Views
            , (com.app.belmevex.widget.CustomAndroidXButton) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[4]
            , (com.app.belmevex.widget.otpview.OtpTextView) bindings[7]
            , (com.app.belmevex.widget.CustomScrollView) bindings[3]
            , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[8]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[6]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[11]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[9]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
        );
        // views
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        // Clears the root layout's own tag before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable OTPVerificationActivity Activity) {

        this.mActivity = Activity;

    }

    @Override
    public void setViewModel(@Nullable OTPVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marking the binding clean is all the work, since no view takes a value from a
            // variable.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; after construction the flags hold 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds to the flags, under the same lock used by
                // executeBindings and hasPendingBindings; requestRebind runs after the lock is
                // released.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable_)  {
        // variable ids as generated in the BR class
        switch (variableId) {
            // Id 8 is the activity, the same id the other activity bindings use, and 16 is the
            // view model. A wrong type throws ClassCastException and an unknown id returns false.
            case 8 :
                setActivity((OTPVerificationActivity) variable_);
                return true;
            case 16 :
                setViewModel((OTPVerificationViewModel) variable_);
                return true;
        }
        return false;
    }
}
