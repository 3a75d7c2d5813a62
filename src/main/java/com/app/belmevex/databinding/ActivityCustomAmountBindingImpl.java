/*
 * Implements the custom-amount binding, keeping the notes and price edit texts in step with the
 * view model's two string LiveData values in both directions. Setters and LiveData callbacks only
 * set dirty bits and request a rebind. executeBindings later takes the bits, then re-registers and
 * reads whichever LiveData the bits call for, and writes the text into the views. User edits go
 * the other way, through two InverseBindingListener fields into setValue. Those listeners are
 * hooked to the views only on a full pass, which the constructor starts through invalidateAll.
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
import com.app.belmevex.screens.main.checkout.customamount.CustomAmountActivity;
import com.app.belmevex.screens.main.checkout.customamount.CustomAmountViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXEditText;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomScrollView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Two-way binding: etNotes with notesLiveData and etPrice with amountLiveData. Dirty
 * bits: 0x1 slot 0, 0x2 slot 1, 0x4 view model replaced, 0x10 full invalidate.
 */
public class ActivityCustomAmountBindingImpl extends ActivityCustomAmountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the id-only views the fixed slots 3 to 8. Slot 0 is the root and slots 1 and 2 are
        // etPrice and etNotes, which the constructor reads by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_custom_amount, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title_custom_amount, 4);
        sViewsWithIds.put(R.id.divider_custom_amount, 5);
        sViewsWithIds.put(R.id.tv_test_mode, 6);
        sViewsWithIds.put(R.id.sv_forgot_password, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }
    // views
    @NonNull
    public final CustomAndroidXConstraintLayout rootLayout;
    // OnChangeListener
    public InverseBindingListener etNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notesLiveData.getValue()
            String etNotesandroidTextGetValue = TextViewBindingAdapter.getTextString(etNotes);
            // Runs on each etNotes text change. The text is stored into notesLiveData only
            // when both the view model and the LiveData exist.
            CustomAmountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelNotesLiveData = viewModel.getNotesLiveData();
                // viewModel.notesLiveData != null
                boolean viewModelNotesLiveDataJavaLangObjectNull = (viewModelNotesLiveData) != (null);
                if (viewModelNotesLiveDataJavaLangObjectNull) {
                    viewModelNotesLiveData.setValue(etNotesandroidTextGetValue);
                }
            }
        }
    };
    public InverseBindingListener etPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amountLiveData.getValue()
            String etPriceandroidTextGetValue = TextViewBindingAdapter.getTextString(etPrice);
            // Same rule for etPrice, whose text is stored into amountLiveData.
            CustomAmountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelAmountLiveData = viewModel.getAmountLiveData();
                // viewModel.amountLiveData != null
                boolean viewModelAmountLiveDataJavaLangObjectNull = (viewModelAmountLiveData) != (null);
                if (viewModelAmountLiveDataJavaLangObjectNull) {
                    viewModelAmountLiveData.setValue(etPriceandroidTextGetValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set, then invalidateAll in the constructor sets it to 0x10. Every
     * access holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public ActivityCustomAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 for the root, 1 for etPrice, 2 for etNotes, and 3 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityCustomAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching LiveData slots 0 and 1. The casts follow the superclass
        // parameter order, so etNotes takes bindings[2] ahead of etPrice's bindings[1].
        super(bindingComponent, root, 2
                , (CustomAndroidXButton) bindings[8]
                , (MaterialDivider) bindings[5]
                , (CustomAndroidXEditText) bindings[2]
                , (CustomAndroidXEditText) bindings[1]
                , (CustomScrollView) bindings[7]
                , (CustomAndroidXToolbar) bindings[3]
                , (CustomAndroidXTextView) bindings[6]
                , (CustomAndroidXTextView) bindings[4]
                );
        this.etNotes.setTag(null);
        this.etPrice.setTag(null);
        this.rootLayout = (CustomAndroidXConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the bound views' tags are cleared, this records the binding on the root view.
        setRootTag(root);
        // Leaves only 0x10 set, which every mask in executeBindings includes, so the first pass
        // fills both fields and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains. Only executeBindings clears the bits.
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
            // Here the activity is id 8 and the view model is id 11. Unknown ids return false.
            if (8 == variableId) {
                setActivity((CustomAmountActivity) variable);
            }
            else if (11 == variableId) {
                setViewModel((CustomAmountViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CustomAmountActivity Activity) {
        // Not marked dirty, because no binding step here reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable CustomAmountViewModel ViewModel) {
        // Stored before bit 0x4, so the next pass fetches LiveData from this model. Example: with
        // only 0x4 set, 0x4 & 0x15 and 0x4 & 0x16 are both nonzero, so both slots are
        // re-registered and both texts reset. 0x4 & 0x10 is 0, so the watchers stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies with 11, the same id that setVariable maps to the view model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which LiveData is meant: 0 is
        // notesLiveData and 1 is amountLiveData, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onNotesLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onAmountLiveDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNotesLiveDataChanged(MutableLiveData<String> viewModelNotesLiveData, int fieldId) {
        // LiveData changes come in with fieldId 0, and returning true makes the library schedule a
        // rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAmountLiveDataChanged(MutableLiveData<String> viewModelAmountLiveData, int fieldId) {
        // Same rule for amountLiveData, using bit 0x2.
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
        // Takes and resets the bits in one locked step. Updates arriving mid-pass set new bits and
        // request another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountLiveDataGetValue = null;
        java.lang.String viewModelNotesLiveDataGetValue = null;
        com.app.belmevex.screens.main.checkout.customamount.CustomAmountViewModel viewModel = mViewModel;

        // 0x17 covers every bit that needs a LiveData read. 0x10 alone, as on the first pass,
        // passes every test below.
        if ((dirtyFlags & 0x17L) != 0) {


            // Notes block, entered for bits 0x10, 0x4 or 0x1.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.notesLiveData
                    LiveData<String> viewModelNotesLiveData = ((viewModel != null) ? viewModel.getNotesLiveData() : null);
                    // Re-registering slot 0 on each such pass moves the observer to the current
                    // model's LiveData. With a null model it drops the observer, and the value
                    // stays null.
                    updateLiveDataRegistration(0, viewModelNotesLiveData);

                    if (viewModelNotesLiveData != null) {
                            // read viewModel.notesLiveData.getValue()
                            viewModelNotesLiveDataGetValue = viewModelNotesLiveData.getValue();
                    }
            }
            // Amount block, entered for 0x10, 0x4 or 0x2. A notes-only change (0x1) skips it,
            // since 0x1 & 0x16 is 0.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read viewModel.amountLiveData
                    LiveData<String> viewModelAmountLiveData = ((viewModel != null) ? viewModel.getAmountLiveData() : null);
                    updateLiveDataRegistration(1, viewModelAmountLiveData);

                    if (viewModelAmountLiveData != null) {
                            // read viewModel.amountLiveData.getValue()
                            viewModelAmountLiveDataGetValue = viewModelAmountLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotes, viewModelNotesLiveDataGetValue);
        }
        // Watchers are attached only on full passes. Swapping the view model does not reattach
        // them, because the listeners read mViewModel when the text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
        }
        // Price text is written under the same 0x16 mask its value was read with.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, viewModelAmountLiveDataGetValue);
        }
    }
}
