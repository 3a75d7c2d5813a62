/*
 * Concrete binding for activity_main that resolves view ids to slots of a bindings array, passes
 * those views up to the parent constructor and keeps the two variables. No expression in the
 * layout reads either variable, so executeBindings does nothing but clear the dirty flags.
 * invalidateAll marks the binding dirty and requests a rebind, and hasPendingBindings reports true
 * until that rebind has run. Each method that reads or writes mDirtyFlags holds the instance lock.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.main.MainActivity;
import com.app.belmevex.screens.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot index; slot 0 is kept for the root view, so the ids take slots 1
     * through 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 1);
        sViewsWithIds.put(R.id.ll_toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_toolbar_icon_main, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title_main, 4);
        sViewsWithIds.put(R.id.divider_main, 5);
        sViewsWithIds.put(R.id.tv_test_mode, 6);
        sViewsWithIds.put(R.id.nav_host_fragment_activity_main, 7);
        sViewsWithIds.put(R.id.divider_main_bottom_navigation_view, 8);
        sViewsWithIds.put(R.id.bnv_main, 9);
    }

    // views
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and fills a 10-slot array: the root goes at
        // index 0 and every view with an id in sViewsWithIds goes at its mapped index, e.g.
        // R.id.bnv_main ends up in bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields are declared because nothing observable is tracked; each cast reads
        // the slot that sViewsWithIds assigned, so renumbering a slot there needs the same change
        // here.
        super(bindingComponent, root, 0
            // Views
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[3]
            , (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[6]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
        );
        // views
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable MainActivity Activity) {

        this.mActivity = Activity;

    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 under the same lock that executeBindings and
                // hasPendingBindings use; requestRebind then runs outside the lock.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable_)  {
        // variable ids as generated in the BR class
        switch (variableId) {
            // Id 14 is the view model and 8 the activity. A value of the wrong type throws
            // ClassCastException, null passes the cast and clears the field, and any other id
            // returns false to say the variable is not part of this layout.
            case 14 :
                setViewModel((MainViewModel) variable_);
                return true;
            case 8 :
                setActivity((MainActivity) variable_);
                return true;
        }
        return false;
    }
}
