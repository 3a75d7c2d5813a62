/*
 * Binds the sign-in screen's email and password fields both ways to LiveData held by a
 * SignInViewModel. Data flows to the views through executeBindings, which reads both LiveData
 * values and pushes them into the edit texts. Data flows back through two InverseBindingListeners,
 * which write typed text into the same LiveData. The two directions meet in mDirtyFlags:
 * setViewModel, invalidateAll and the LiveData observers set bits under the object's lock, and
 * executeBindings takes and clears them, then updates only the views whose bits are set. The text
 * watchers are attached only on a full invalidation, which the constructor requests.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.belmevex.R;
import com.app.belmevex.screens.authentication.signin.SignInViewModel;

public class ActivitySignInBindingImpl extends ActivitySignInBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that have ids but no binding expression fixed slots 3 to 9 in the array
        // mapBindings fills; slots 0 to 2 hold the tagged bound views (scroll view, email,
        // password) cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash_icon, 3);
        sViewsWithIds.put(R.id.tv_sign_in_title, 4);
        sViewsWithIds.put(R.id.tv_sign_in_message, 5);
        sViewsWithIds.put(R.id.tv_forgot_password, 6);
        sViewsWithIds.put(R.id.btn_sign_in, 7);
        sViewsWithIds.put(R.id.space_sign_in, 8);
        sViewsWithIds.put(R.id.tv_dont_have_account, 9);
    }
    // listeners
    public InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current content as a String; this runs on every edit once
            // executeBindings has attached the text watcher.
            String textString = TextViewBindingAdapter.getTextString(etEmailAddress);
            // viewModel
            SignInViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;

            // If there is no view model, or getEmail returns null, the typed text is stored
            // nowhere and only the view holds it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // setValue triggers the observer registered under id 1, which sets bit 0x2 and
                    // schedules a rebind; that rebind writes back the same text the field already
                    // shows.
                    viewModelEmail.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    public InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same path as email, but from etPassword into getPassword; the resulting observer
            // call sets bit 0x1.
            String textString = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel
            SignInViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    // dirty bits: 0x1 password, 0x2 email, 0x8 viewModel, 0x10 all
    public  long mDirtyFlags = -1;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into a 10-slot array: 3 tagged bound views plus the 7 id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching ids 0 (password) and 1 (email)
        // in onFieldChange; each cast takes the slot that belongs to the matching parameter of
        // ActivitySignInBinding, so the slot order must stay in step with that constructor.
        super(bindingComponent, root, 2
            , (com.app.belmevex.widget.CustomAndroidXButton) bindings[7]
            , (com.app.belmevex.widget.CustomAndroidXEditText) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXEditText) bindings[2]
            , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[3]
            , (android.widget.Space) bindings[8]
            , (com.app.belmevex.widget.CustomScrollView) bindings[0]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[9]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[6]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these three bound views.
        this.etEmailAddress.setTag(null);
        this.etPassword.setTag(null);
        this.scrollView.setTag(null);
        // Marks the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Requests a first full rebind, which reads the view model and attaches both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings (0x19, 0x1a, 0x10), so no pending work is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 routes to setActivity and 22 to setViewModel; any other id returns false,
        // telling the caller this layout has no such variable.
        if (8 == variableId) {
            setActivity((com.app.belmevex.screens.authentication.signin.SignInActivity) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.app.belmevex.screens.authentication.signin.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.app.belmevex.screens.authentication.signin.SignInActivity Activity) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, because
        // executeBindings reads nothing from the activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.authentication.signin.SignInViewModel ViewModel) {
        // Stores the model, then sets 0x8 so the next pass re-reads and re-registers both LiveData
        // from it; notifyPropertyChanged(22) tells listeners on this binding that the variable
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is password and 1 is
        // email; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onEmailChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        // Only a fieldId of 0 sets the password bit; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        // Same rule as onPasswordChanged, but setting the email bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelEmailValue = null;
        com.app.belmevex.screens.authentication.signin.SignInViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

        // 0x19 is full rebind 0x10, view model 0x8 or password 0x1. Example: typing a password
        // sets only 0x1, so this block runs and the email block (0x1a) does not.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
                // Registers the current LiveData under id 0 so later changes reach
                // onPasswordChanged; a null here drops any earlier observation.
                updateLiveDataRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
        }
        // 0x1a is 0x10, 0x8 or the email bit 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter leaves the field untouched when the text is unchanged, so the echo of
            // the user's own typing neither moves the cursor nor loops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailAddress, viewModelEmailValue);
        }
        // Only a full rebind attaches the watchers; they forward each edit to the inverse
        // listeners above.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordValue);
        }
    }
}
