/*
 * Binds the search-list layout and keeps the toolbar title text in step with the view model's
 * getTitle() LiveData. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. A change to the observed LiveData sets another bit through onFieldChange.
 * executeBindings takes the flags, re-registers slot 0 against the current LiveData and writes its
 * value into the title view. The other layout views are only held, not bound.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;

public class ActivitySearchListBindingImpl extends ActivitySearchListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root constraint layout from bindings slot 0.
     */
    @NonNull
    public final CustomAndroidXConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are id-mapped. Slot 1 is the title text view, which is found through its
        // binding tag because it carries a bound expression. That gives 7 slots with the root.
        sViewsWithIds.put(R.id.toolbar_search_list, 2);
        sViewsWithIds.put(R.id.divider_search_list, 3);
        sViewsWithIds.put(R.id.sv_search_list, 4);
        sViewsWithIds.put(R.id.cev_search_list, 5);
        sViewsWithIds.put(R.id.rv_search_list, 6);
    }

    /**
     * All bits set at first, so a pending bind is reported before the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivitySearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the view model's getTitle() LiveData.
        super(bindingComponent, root, 1
                , (com.app.belmevex.widget.CustomEmptyView) bindings[5]
                , (com.google.android.material.divider.MaterialDivider) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.SearchView) bindings[4]
                , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[2]
                , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[1]
        );
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view carries a binding expression, so its mapping tag is cleared too. The
        // other views have ids and need no clearing.
        this.tvToolbarTitleSearchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-refresh bit. It falls inside the 0xd mask in executeBindings, so
            // the first pass reads and writes the title.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 selects the activity and id 20 the view model. Unknown ids return false.
        if (8 == variableId) {
            setActivity((com.app.belmevex.screens.common.searchlist.SearchListActivity) variable);
        } else if (20 == variableId) {
            setViewModel((com.app.belmevex.screens.common.searchlist.SearchListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.app.belmevex.screens.common.searchlist.SearchListActivity Activity) {
        // Only stores the activity. Nothing in this binding reads it, so no dirty bit is needed.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.common.searchlist.SearchListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets the view-model bit before notifying property 20 and scheduling a rebind, so the
            // next pass re-reads getTitle().
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, so any other slot returns false.
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.app.belmevex.screens.common.searchlist.SearchListViewModel viewModel = mViewModel;

        // 0xd covers 0x1 (title LiveData changed), 0x4 (view model replaced) and 0x8 (full
        // refresh). For example, after setViewModel the flags are 0x4, and 0x4 & 0xd is non-zero,
        // so the title is fetched again.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            }
            // Runs even when viewModelTitle is null, so replacing the view model with null drops
            // the observer on the old LiveData. LiveData is observed only when the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.getTitle().getValue()
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        // Uses the same mask as above, so the value written is always the one just read. A null
        // view model clears the title.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitleSearchList, viewModelTitleGetValue);
        }
    }

    /**
     * fieldId 0 is the whole-object change that LiveData observation reports. Returning true makes
     * the base class request a rebind, with bit 0x1 marking only the title as stale.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                break;
            default:
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
}
