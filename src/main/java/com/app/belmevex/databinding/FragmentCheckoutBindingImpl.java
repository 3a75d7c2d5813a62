/*
 * Binds three LiveData strings from CheckoutViewModel to text views: the amount text to
 * primaryText, the note to tvDescription and the summary text to btnReview. Bits in mDirtyFlags
 * mark what is stale. setViewModel and invalidateAll set bits and request a rebind, and a LiveData
 * change reaches onFieldChange through the observer that executeBindings registered, which then
 * sets that LiveData's bit. executeBindings takes and clears the bits under the object's lock,
 * re-reads each LiveData whose own bit, view-model bit or invalidate bit is set, re-registers its
 * observer and writes the value. The other 28 mapped views are only exposed as fields.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices 4 to 31 are views found by id. Index 0 is the root, and 1 to 3 are
    // tvDescription, primaryText and btnReview, the views with bound text, so 32 slots are
    // needed.
    sViewsWithIds.put(R.id.ll_amount_box, 4);
    sViewsWithIds.put(R.id.tv_add_edit_note, 5);
    sViewsWithIds.put(R.id.divider_amount_box, 6);
    sViewsWithIds.put(R.id.tv_key_one, 7);
    sViewsWithIds.put(R.id.divider_key_1, 8);
    sViewsWithIds.put(R.id.tv_key_two, 9);
    sViewsWithIds.put(R.id.divider_key_2, 10);
    sViewsWithIds.put(R.id.tv_key_three, 11);
    sViewsWithIds.put(R.id.divider_row_1, 12);
    sViewsWithIds.put(R.id.tv_key_four, 13);
    sViewsWithIds.put(R.id.divider_key_4, 14);
    sViewsWithIds.put(R.id.tv_key_five, 15);
    sViewsWithIds.put(R.id.divider_key_5, 16);
    sViewsWithIds.put(R.id.tv_key_six, 17);
    sViewsWithIds.put(R.id.divider_row_2, 18);
    sViewsWithIds.put(R.id.tv_key_seven, 19);
    sViewsWithIds.put(R.id.divider_key_7, 20);
    sViewsWithIds.put(R.id.tv_key_eight, 21);
    sViewsWithIds.put(R.id.divider_key_8, 22);
    sViewsWithIds.put(R.id.tv_key_nine, 23);
    sViewsWithIds.put(R.id.divider_row_3, 24);
    sViewsWithIds.put(R.id.tv_key_clear_all, 25);
    sViewsWithIds.put(R.id.divider_clear_all, 26);
    sViewsWithIds.put(R.id.tv_key_zero, 27);
    sViewsWithIds.put(R.id.divider_0, 28);
    sViewsWithIds.put(R.id.ll_key_add, 29);
    sViewsWithIds.put(R.id.iv_add, 30);
    sViewsWithIds.put(R.id.divider_row_4, 31);
  }

  /**
   * Root view in slot 0, held only so its tag can be cleared after mapping.
   */
  @NonNull
  public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

  public FragmentCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a 32-slot array in one tree walk: slots 0 to 3 come from binding tags and slots 4 to
    // 31 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  public FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 matches the three LiveData observer slots used in onFieldChange. Arguments follow the
    // superclass constructor's order, not slot order: btnReview is slot 3 and the first divider is
    // slot 28, the view with id divider_0.
    super(bindingComponent, root, 3
        , (com.app.belmevex.widget.CustomAndroidXButton) bindings[3]
        , (com.google.android.material.divider.MaterialDivider) bindings[28]
        , (com.google.android.material.divider.MaterialDivider) bindings[6]
        , (com.google.android.material.divider.MaterialDivider) bindings[26]
        , (com.google.android.material.divider.MaterialDivider) bindings[8]
        , (com.google.android.material.divider.MaterialDivider) bindings[10]
        , (com.google.android.material.divider.MaterialDivider) bindings[14]
        , (com.google.android.material.divider.MaterialDivider) bindings[16]
        , (com.google.android.material.divider.MaterialDivider) bindings[20]
        , (com.google.android.material.divider.MaterialDivider) bindings[22]
        , (com.google.android.material.divider.MaterialDivider) bindings[12]
        , (com.google.android.material.divider.MaterialDivider) bindings[18]
        , (com.google.android.material.divider.MaterialDivider) bindings[24]
        , (com.google.android.material.divider.MaterialDivider) bindings[31]
        , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[30]
        , (com.app.belmevex.widget.CustomLinearLayout) bindings[4]
        , (com.app.belmevex.widget.CustomLinearLayout) bindings[29]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[5]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[1]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[25]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[21]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[15]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[13]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[23]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[7]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[19]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[17]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[11]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[9]
        , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[27]
        );
    // The tags on the bound views and the root only served to find them in mapBindings, so they
    // are cleared.
    this.btnReview.setTag(null);
    this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    this.primaryText.setTag(null);
    // Stores this binding on the root, where DataBindingUtil.getBinding(root) looks for it.
    setRootTag(root);
    // Replaces the all-ones initial flags with only the invalidate bit 0x20. That bit is in every
    // refresh mask, so the first pass reads all three LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 7 is the one setViewModel reports through notifyPropertyChanged, and 8 goes to
    // setFragment. Other ids return false without storing anything.
    if (7 == variableId) {
      setViewModel((com.app.belmevex.screens.main.checkout.CheckoutViewModel) variable);
    }
    else if (8 == variableId) {
      setFragment((com.app.belmevex.screens.main.checkout.CheckoutFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.belmevex.screens.main.checkout.CheckoutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is the view-model bit here; together with the amount, note and summary bits it forms
      // the 0x2f check in executeBindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable com.app.belmevex.screens.main.checkout.CheckoutFragment Fragment) {
    // Sets no dirty bit and requests no rebind, because nothing in executeBindings reads the
    // fragment, so bound text does not change when it is replaced.
    this.mFragment = Fragment;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateLiveDataRegistration calls: 0 is the amount, 1 the note and 2 the
    // summary text. A true result makes the base class schedule a rebind, and unknown slots return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelSummaryText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        default:
            break;
    }
    return false;
  }
  public final boolean onChangeViewModelAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmount, int fieldId) {
    // Only field id 0 sets bit 0x1; other ids return false with the flags unchanged.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
    // The same rule applies to the note LiveData, with bit 0x2.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelSummaryText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSummaryText, int fieldId) {
    // The same rule applies to the summary text, with bit 0x4.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock means a change during view updates
    // sets a new bit for the next pass rather than being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelAmount = null;
    java.lang.String viewModelNoteGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
    java.lang.String viewModelAmountGetValue = null;
    java.lang.String viewModelSummaryTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSummaryText = null;
    com.app.belmevex.screens.main.checkout.CheckoutViewModel viewModel = mViewModel;

    // 0x2f covers every bit in use: amount 0x1, note 0x2, summary 0x4, view model 0x8 and
    // invalidate 0x20. If none is set, all reads and writes below are skipped.
    if ((dirtyFlags & 0x2fL) != 0) {


      // 0x29 is the amount bit plus the view-model and invalidate bits. For example, a note change
      // alone gives flags 0x2, which skips this block and the summary block and updates only
      // tvDescription.
      if ((dirtyFlags & 0x29L) != 0) {

          if (viewModel != null) {
            // read viewModel.getAmountText()
            viewModelAmount = viewModel.getAmountText();
          }
        // With a null view model this passes null, which drops the old observer in slot 0. A
        // different LiveData instance replaces the earlier one.
        updateLiveDataRegistration(0, viewModelAmount);


        if (viewModelAmount != null) {
          // read viewModel.getAmountText().getValue()
          viewModelAmountGetValue = viewModelAmount.getValue();
        }
      }
      if ((dirtyFlags & 0x2aL) != 0) {

          if (viewModel != null) {
            // read viewModel.getNoteLive()
            viewModelNote = viewModel.getNoteLive();
          }
        updateLiveDataRegistration(1, viewModelNote);


        if (viewModelNote != null) {
          // read viewModel.getNoteLive().getValue()
          viewModelNoteGetValue = viewModelNote.getValue();
        }
      }
      if ((dirtyFlags & 0x2cL) != 0) {

          if (viewModel != null) {
            // read viewModel.getSummaryText()
            viewModelSummaryText = viewModel.getSummaryText();
          }
        updateLiveDataRegistration(2, viewModelSummaryText);


        if (viewModelSummaryText != null) {
          // read viewModel.getSummaryText().getValue()
          viewModelSummaryTextGetValue = viewModelSummaryText.getValue();
        }
      }
    }
    // Each write uses the same mask as its read, so an unchanged view keeps its text. A null
    // model, LiveData or value sets the text to null.
    if ((dirtyFlags & 0x2cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReview, viewModelSummaryTextGetValue);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelNoteGetValue);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelAmountGetValue);
    }
  }
  /**
   * Starts with every bit set but is reset to 0x20 by the constructor's invalidateAll before any
   * read.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.amountText
        flag 1 (0x2L): viewModel.noteLive
        flag 2 (0x4L): viewModel.summaryText
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
