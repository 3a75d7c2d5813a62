/*
 * Binds the sign-up form both ways to a SignUpViewModel. executeBindings copies six LiveData
 * values (password, loading flag, email, last name, first name, country) into the views, and five
 * inverse listeners copy edits from the check box and four edit texts back into their LiveData.
 * Country only flows into a text view; nothing writes it back. mDirtyFlags links the two
 * directions: observers, setViewModel and invalidateAll set bits under the lock, and
 * executeBindings takes and clears them, then refreshes only the views whose mask matches. The
 * watchers and the check-box listener are attached only on a full invalidation, which the
 * constructor requests.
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
import com.app.belmevex.screens.authentication.signup.SignUpViewModel;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the id-only views slots 7 to 13; slots 0 to 6 hold the tagged bound views cast in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash_icon, 7);
        sViewsWithIds.put(R.id.tv_sign_up_title, 8);
        sViewsWithIds.put(R.id.tv_sign_up_message, 9);
        sViewsWithIds.put(R.id.tv_password_instructions, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.space_sign_up, 12);
        sViewsWithIds.put(R.id.tv_already_have_account, 13);
    }
    // listeners
    public InverseBindingListener cbTermsConditionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the checked state after each toggle, once setListeners in executeBindings has
            // attached this listener.
            boolean checked = cbTermsCondition.isChecked();
            // viewModel
            SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLoadingLive()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLive = null;
            // viewModel.getLoadingLive() != null
            boolean viewModelLoadingLiveJavaLangObjectNull = false;

            // If the view model or its getLoadingLive result is null, the toggle is stored
            // nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoadingLive = viewModel.getLoadingLive();

                viewModelLoadingLiveJavaLangObjectNull = (viewModelLoadingLive) != (null);
                if (viewModelLoadingLiveJavaLangObjectNull) {

                    // Writing here triggers the observer under id 1, which sets bit 0x2; on the
                    // rebind, setChecked finds the state already matches and leaves the box alone.
                    viewModelLoadingLive.setValue(((boolean) (checked)));
                }
            }
        }
    };
    public InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the check box, from etEmailAddress into getEmail; the observer then
            // sets bit 0x4.
            String textString = TextViewBindingAdapter.getTextString(etEmailAddress);
            // viewModel
            SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    public InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // From etFirstName into getFirstName; the resulting observer call sets bit 0x10.
            String textString = TextViewBindingAdapter.getTextString(etFirstName);
            // viewModel
            SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel.getFirstName() != null
            boolean viewModelFirstNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    public InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // From etLastName into getLastName; the resulting observer call sets bit 0x8.
            String textString = TextViewBindingAdapter.getTextString(etLastName);
            // viewModel
            SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLastName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel.getLastName() != null
            boolean viewModelLastNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    public InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // From etPassword into getPassword; the resulting observer call sets bit 0x1.
            String textString = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel
            SignUpViewModel viewModel = mViewModel;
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
    // dirty bits: 0x1 password, 0x2 check box, 0x4 email, 0x8 last name,
    // 0x10 first name, 0x20 country, 0x40 viewModel, 0x100 all
    public  long mDirtyFlags = -1;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array: 7 tagged bound views in slots 0 to 6 and 7 id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches local ids 0 to 5 in onFieldChange. Each cast takes the slot for the
        // matching parameter of ActivitySignUpBinding; for example, slot 6 is the check box and
        // slot 4 the country text.
        super(bindingComponent, root, 6
            , (com.app.belmevex.widget.CustomAndroidXButton) bindings[11]
            , (com.app.belmevex.widget.CustomAndroidXCheckBox) bindings[6]
            , (com.app.belmevex.widget.CustomAndroidXEditText) bindings[3]
            , (com.app.belmevex.widget.CustomAndroidXEditText) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXEditText) bindings[2]
            , (com.app.belmevex.widget.CustomAndroidXEditText) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[7]
            , (android.widget.Space) bindings[12]
            , (com.app.belmevex.widget.CustomScrollView) bindings[0]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[13]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[10]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[9]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[8]
            );
        // Clears the tags on all seven bound views, including tvCountry, which shows the country
        // value.
        this.cbTermsCondition.setTag(null);
        this.etEmailAddress.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.scrollView.setTag(null);
        this.tvCountry.setTag(null);
        setRootTag(root);
        // The first full rebind reads every value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so assigning it rather than OR-ing
                // loses no pending update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 counts as pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 routes to setViewModel and 8 to setClickHandler; any other id returns
        // false.
        if (23 == variableId) {
            setViewModel((com.app.belmevex.screens.authentication.signup.SignUpViewModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.app.belmevex.screens.authentication.signup.SignUpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.authentication.signup.SignUpViewModel ViewModel) {
        // Bit 0x40 is part of all six value masks (0x141 to 0x160), so a new model causes every
        // LiveData to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.app.belmevex.screens.authentication.signup.SignUpActivity Activity) {
        // Only stores the reference; no bit is set, since executeBindings uses nothing from it.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids follow the updateLiveDataRegistration calls: 0 password, 1 loading, 2 email, 3
        // last name, 4 first name, 5 country. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onEmailChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLastNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFirstNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onCountryChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        // Only a fieldId of 0 counts as a change; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the check-box update.
     */
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLastNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the tvCountry text.
     */
    public final boolean onCountryChanged(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together lets changes that arrive mid-pass schedule a
            // fresh pass.
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingLiveChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;
        java.lang.Boolean viewModelLoadingLiveGetValue = null;
        java.lang.String viewModelCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        com.app.belmevex.screens.authentication.signup.SignUpViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLive = null;

        // 0x141 is full rebind 0x100, model 0x40 or password 0x1. Example: a first-name edit sets
        // 0x10, so only 0x150 matches; 0x141, 0x142, 0x144, 0x148 and 0x160 all give zero, and
        // only the first name is re-read and set.
        if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
                // Registers the current password LiveData under id 0; a null here drops the
                // earlier observation.
                updateLiveDataRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        // 0x142 adds the loading bit 0x2.
        if ((dirtyFlags & 0x142L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadingLive()
                    viewModelLoadingLive = viewModel.getLoadingLive();
                }
                updateLiveDataRegistration(1, viewModelLoadingLive);

                // If the model or LiveData is null, this value stays null, and safeUnbox turns it
                // into false, leaving the box unchecked.
                if (viewModelLoadingLive != null) {
                    // read viewModel.loadingLive.getValue()
                    viewModelLoadingLiveGetValue = viewModelLoadingLive.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.loadingLive.getValue())
                viewModelLoadingLiveChecked = ViewDataBinding.safeUnbox(viewModelLoadingLiveGetValue);
        }
        // 0x144 adds the email bit 0x4; the next three blocks follow the same pattern for last
        // name 0x8, first name 0x10 and country 0x20.
        if ((dirtyFlags & 0x144L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x148L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLastName()
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(3, viewModelLastName);

                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
        }
        if ((dirtyFlags & 0x150L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFirstName()
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(4, viewModelFirstName);

                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
        }
        if ((dirtyFlags & 0x160L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCountry()
                    viewModelCountry = viewModel.getCountry();
                }
                // Country registers under id 5, so its changes reach onCountryChanged.
                updateLiveDataRegistration(5, viewModelCountry);

                if (viewModelCountry != null) {
                    // read viewModel.country.getValue()
                    viewModelCountryGetValue = viewModelCountry.getValue();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Uses the same 0x142 mask as the read above, so the box is only touched when the
            // loading value was re-read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermsCondition, viewModelLoadingLiveChecked);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only a full rebind attaches the one check-box listener and four text watchers that
            // feed the inverse listeners. tvCountry gets none, so country never flows back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTermsCondition, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsConditionandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The adapter skips text that is unchanged, so echoes of the user's own typing do not
            // reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailAddress, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // One-way: shows the country LiveData, re-read whenever bit 0x20, 0x40 or 0x100 is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, viewModelCountryGetValue);
        }
    }
}
