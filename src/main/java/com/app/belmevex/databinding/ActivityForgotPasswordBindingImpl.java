/*
 * Implements the forgot-password binding, tying one edit text both ways to the view model's email
 * LiveData. setViewModel and the email observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the current email into the edit text and re-registers the observer.
 * Typed text goes back to the LiveData through etEmailAddressandroidTextAttrChanged. Its watcher
 * is attached only on a full pass, which invalidateAll starts in the constructor.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.belmevex.R;
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordActivity;
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXEditText;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomScrollView;

/**
 * One two-way field: etEmailAddress with the view model's email. Bits: 0x1 email changed, 0x2 view model
 * replaced, 0x8 full invalidate.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is etEmailAddress, so id-only views take 2 to 7 of the 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_forgot_password, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title_forgot_password, 3);
        sViewsWithIds.put(R.id.sv_forgot_password, 4);
        sViewsWithIds.put(R.id.tv_forgot_password_title, 5);
        sViewsWithIds.put(R.id.tv_forgot_password_message, 6);
        sViewsWithIds.put(R.id.btn_send, 7);
    }
    // views
    @NonNull
    public final CustomAndroidXConstraintLayout rootLayout;
    // OnChangeListener
    public InverseBindingListener etEmailAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String etEmailAddressandroidTextGetValue = TextViewBindingAdapter.getTextString(etEmailAddress);
            // Read when the text changes, not when the watcher is attached, so a later view model
            // swap takes effect without reattaching. With no model or no email LiveData, the edit
            // is dropped.
            ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(etEmailAddressandroidTextGetValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set, then the constructor's invalidateAll sets it to 0x8. Every access
     * is synchronized on this.
     */
    public long mDirtyFlags = -1L;

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots filled by mapBindings: the root, then etEmailAddress, then the six id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the single LiveData slot 0 used for email.
        super(bindingComponent, root, 1
                , (CustomAndroidXButton) bindings[7]
                , (CustomAndroidXEditText) bindings[1]
                , (CustomScrollView) bindings[4]
                , (CustomAndroidXToolbar) bindings[2]
                , (CustomAndroidXTextView) bindings[6]
                , (CustomAndroidXTextView) bindings[5]
                , (CustomAndroidXTextView) bindings[3]
                );
        // Clears the tags on the bound edit text and the root once they are mapped. setRootTag
        // then records this binding on the root view.
        this.etEmailAddress.setTag(null);
        this.rootLayout = (CustomAndroidXConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Only 0x8 is set, and it is in both masks of executeBindings, so the first pass loads the
        // email and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // The activity is id 8 and the view model id 12. Other ids return false.
            if (8 == variableId) {
                setActivity((ForgotPasswordActivity) variable);
            }
            else if (12 == variableId) {
                setViewModel((ForgotPasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ForgotPasswordActivity Activity) {
        // No dirty bit, because executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
        // Stored first and then bit 0x2 is set, so the pass reads email from the new model and
        // moves the slot 0 observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 12, matching the view model id in setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onEmailChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmailChanged(MutableLiveData<String> viewModelEmail, int fieldId) {
        // LiveData changes report fieldId 0, and returning true makes the library schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits in one locked step, so updates during this pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;

        // 0xb = 0x8|0x2|0x1. Example: an email change alone gives 0x1, and 0x1 & 0xb is nonzero,
        // so the email is re-read and its observer re-registered.
        if ((dirtyFlags & 0xbL) != 0) {


                // read viewModel.email
             LiveData<String> viewModelEmail = ((viewModel != null) ? viewModel.getEmail() : null);
             // When viewModel is null this registers null, which drops the old observer, and the
             // value stays null.
             updateLiveDataRegistration(0, viewModelEmail);

             if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
              viewModelEmailGetValue = viewModelEmail.getValue();
             }
        }
        // Same mask as the read, so the text is written only after a fresh read.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailAddress, viewModelEmailGetValue);
        }
        // A view model swap (0x2) fails this test, so only a full pass attaches the watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailAddressandroidTextAttrChanged);
        }
    }
}
