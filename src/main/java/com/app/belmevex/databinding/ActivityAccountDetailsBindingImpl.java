/*
 * Keeps the account-details form and four string LiveData values of the view model in step in both
 * directions. Setting the view model, or any watched LiveData emitting, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the flags under the object lock,
 * re-fetches only the LiveData whose bits are set, re-registers them for observation and pushes
 * their values into the views. The other way round, a text watcher on each of the four views calls
 * an InverseBindingListener that copies the view's current text into the matching MutableLiveData.
 * The watchers are attached only by a pass that carries bit 0x40, which invalidateAll sets and no
 * setter adds.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;

/**
 * Binds four text views two-way to the view model's LiveData: first name, last name, email and
 * country.
 */
public class ActivityAccountDetailsBindingImpl extends ActivityAccountDetailsBinding  {

    /**
     * No included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots to views that have an id but no binding expression; slots 0 to 4 are the
        // root and the four bound views, found through their binding tags, and together with slots
        // 5 to 10 here they make the 11 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_account_details, 5);
        sViewsWithIds.put(R.id.tv_toolbar_title_account_details, 6);
        sViewsWithIds.put(R.id.divider_account_details, 7);
        sViewsWithIds.put(R.id.tv_test_mode, 8);
        sViewsWithIds.put(R.id.sv_sign_up, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    // views
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit text's current text and sets it on the first-name LiveData; the LiveData
        // is fetched from mViewModel on every call, so a view model swapped in later is used at
        // once.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstName().value
            //         is viewModel.getFirstName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstName() != null
            boolean viewModelFirstNameLiveDataJavaLangObjectNull = false;
            // viewModel.getFirstName().setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelFirstNameLiveDataValue1 = callbackArg_0;
            // viewModel.getFirstName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = null;
            // viewModel
            com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel viewModel = mViewModel;



            // With a null view model, or a null first-name LiveData below, the typed text stays
            // only in the view and nothing is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstNameLiveData = viewModel.getFirstName();

                viewModelFirstNameLiveDataJavaLangObjectNull = (viewModelFirstNameLiveData) != (null);
                if (viewModelFirstNameLiveDataJavaLangObjectNull) {




                    // setValue makes the LiveData emit, which sets flag 0x1 and schedules a rebind
                    // that pushes the same text back into etFirstName; the library's setText
                    // adapter leaves the view alone when the contents are unchanged, so the round
                    // trip stops there.
                    viewModelFirstNameLiveData.setValue(((java.lang.String) (viewModelFirstNameLiveDataValue1)));
                }
            }
        }
    };
    /**
     * Same as the first-name listener, but for etLastName and the last-name LiveData.
     */
    public InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLastName().value
            //         is viewModel.getLastName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLastName() != null
            boolean viewModelLastNameLiveDataJavaLangObjectNull = false;
            // viewModel.getLastName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = null;
            // viewModel
            com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel viewModel = mViewModel;
            // viewModel.getLastName().setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelLastNameLiveDataValue1 = callbackArg_0;



            // As with the first name, a null view model or a null last-name LiveData silently
            // drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastNameLiveData = viewModel.getLastName();

                viewModelLastNameLiveDataJavaLangObjectNull = (viewModelLastNameLiveData) != (null);
                if (viewModelLastNameLiveDataJavaLangObjectNull) {




                    // The written value is the view's text as a String, so an emptied field stores
                    // an empty string, not null.
                    viewModelLastNameLiveData.setValue(((java.lang.String) (viewModelLastNameLiveDataValue1)));
                }
            }
        }
    };
    /**
     * Same pattern for etEmailAddress, writing into the email LiveData.
     */
    public InverseBindingListener etEmailAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().value
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailAddress);
            // viewModel.getEmail() != null
            boolean viewModelEmailLiveDataJavaLangObjectNull = false;
            // viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelEmailLiveDataValue = callbackArg_0;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The email LiveData is also re-fetched on each change, and its emission sets flag
                // 0x4, which re-sets only etEmailAddress.
                viewModelEmailLiveData = viewModel.getEmail();

                viewModelEmailLiveDataJavaLangObjectNull = (viewModelEmailLiveData) != (null);
                if (viewModelEmailLiveDataJavaLangObjectNull) {




                    viewModelEmailLiveData.setValue(((java.lang.String) (viewModelEmailLiveDataValue)));
                }
            }
        }
    };
    /**
     * Same pattern for tvCountry, writing into the country LiveData. It runs on any text
     * change of that view, including changes made by setText during binding.
     */
    public InverseBindingListener tvCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountry().value
            //         is viewModel.getCountry().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountry);
            // viewModel
            com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel viewModel = mViewModel;
            // viewModel.getCountry().setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelCountryLiveDataValue = callbackArg_0;
            // viewModel.getCountry() != null
            boolean viewModelCountryLiveDataJavaLangObjectNull = false;
            // viewModel.getCountry()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCountryLiveData = viewModel.getCountry();

                viewModelCountryLiveDataJavaLangObjectNull = (viewModelCountryLiveData) != (null);
                if (viewModelCountryLiveDataJavaLangObjectNull) {




                    viewModelCountryLiveData.setValue(((java.lang.String) (viewModelCountryLiveDataValue)));
                }
            }
        }
    };

    /**
     * Walks the root hierarchy once to collect the 11 views by tag and by id into an array indexed
     * by slot, then hands it to the main constructor.
     */
    public ActivityAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields watched, local ids 0..3. Slot numbers follow the
        // layout tags, not field order: etFirstName is 3, etLastName 1, etEmailAddress 2, tvCountry 4.
        super(bindingComponent, root, 4
            , (com.app.belmevex.widget.CustomAndroidXButton) bindings[10]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.app.belmevex.widget.CustomAndroidXEditText) bindings[3]
            , (com.app.belmevex.widget.CustomAndroidXEditText) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXEditText) bindings[2]
            , (com.app.belmevex.widget.CustomScrollView) bindings[9]
            , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[8]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[6]
            );
        // Clears the binding tags on the bound views once they are found; setRootTag then ties the
        // root view to this binding.
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etEmailAddress.setTag(null);
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountry.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which fills the four views and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every guard in
                // executeBindings includes 0x40, so a full pass runs every read, every setText and
                // the watcher setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the view model and 8 the activity; any other id leaves the binding
        // unchanged and returns false, and a value of the wrong type fails with a
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel) variable);
        }
        else if (8 == variableId) {
            setActivity((com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel ViewModel) {
        // The field is stored before flag 0x10 is set so the rebind reads the new object; 0x10 is
        // in every per-field mask, so all four LiveData are fetched again and re-registered,
        // dropping observation of the old ones, but the watchers are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 2, the view model, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsActivity Activity) {
        // Only stored: no flag is set and no rebind is requested, as executeBindings never reads
        // the activity.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateLiveDataRegistration: 0 first name, 1
        // country, 2 email, 3 last name. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 3 are not watched here and trigger no rebind.
        return false;
    }
    private boolean onChangeViewModelFirstNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameLiveData, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in the 0x5f and 0x51 masks only, so the next pass re-reads and
                    // re-sets the first name alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 leads only to the country read and the setText on tvCountry.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 leads only to the last-name read and the setText on etLastName.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a change that arrives while
            // views are being set adds new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = null;
        java.lang.String viewModelFirstNameLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryLiveData = null;
        java.lang.String viewModelCountryLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
        java.lang.String viewModelEmailLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = null;
        java.lang.String viewModelLastNameLiveDataValue = null;
        // Read once, so every field in one pass comes from the same view model even if
        // setViewModel runs meanwhile.
        com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel viewModel = mViewModel;

        // 0x5f is the union of the four per-field masks, 0x51 | 0x52 | 0x54 | 0x58; with none of
        // their bits set, all reads are skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 = first name 0x1 | viewModel 0x10 | invalidateAll 0x40. Example: with only 0x4
            // set after an email emission, 0x4 & 0x51, 0x4 & 0x52 and 0x4 & 0x58 are all 0, so
            // only the email block runs and only etEmailAddress is re-set.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstName()
                        viewModelFirstNameLiveData = viewModel.getFirstName();
                    }
                    // Registering null still releases whatever LiveData was held in slot 0, so
                    // after setViewModel(null) nothing is observed for the first name.
                    updateLiveDataRegistration(0, viewModelFirstNameLiveData);


                    // A null LiveData or a null value leaves the string null, and the setText
                    // adapter shows null as empty text.
                    if (viewModelFirstNameLiveData != null) {
                        // read viewModel.getFirstName().value
                        viewModelFirstNameLiveDataValue = viewModelFirstNameLiveData.getValue();
                    }
            }
            // 0x52 = country 0x2 | viewModel | invalidateAll.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountry()
                        viewModelCountryLiveData = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(1, viewModelCountryLiveData);


                    if (viewModelCountryLiveData != null) {
                        // read viewModel.getCountry().value
                        viewModelCountryLiveDataValue = viewModelCountryLiveData.getValue();
                    }
            }
            // 0x54 = email 0x4 | viewModel | invalidateAll.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmailLiveData = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmailLiveData);


                    if (viewModelEmailLiveData != null) {
                        // read viewModel.getEmail().value
                        viewModelEmailLiveDataValue = viewModelEmailLiveData.getValue();
                    }
            }
            // 0x58 = last name 0x8 | viewModel | invalidateAll.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLastName()
                        viewModelLastNameLiveData = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(3, viewModelLastNameLiveData);


                    if (viewModelLastNameLiveData != null) {
                        // read viewModel.getLastName().value
                        viewModelLastNameLiveDataValue = viewModelLastNameLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Runs before the watchers are attached, so on the first pass filling etFirstName does
            // not reach its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameLiveDataValue);
        }
        // Only a pass with 0x40 attaches the watchers; setViewModel and LiveData changes never
        // reattach them, and each listener reads mViewModel when it fires, so a new view model
        // still receives edits.
        if ((dirtyFlags & 0x40L) != 0) {

            // setTextWatcher removes the watcher it attached earlier before adding the new one, so
            // repeated full passes do not stack watchers; with the three callbacks null, only the
            // inverse listener reacts.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCountryandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // On a full pass etLastName, etEmailAddress and tvCountry are filled after their
            // watchers exist, so a changed text runs their listeners, which write the same string
            // back into the LiveData it came from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameLiveDataValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailAddress, viewModelEmailLiveDataValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, viewModelCountryLiveDataValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getFirstName()
        flag 1 (0x2L): viewModel.getCountry()
        flag 2 (0x4L): viewModel.getEmail()
        flag 3 (0x8L): viewModel.getLastName()
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
