/*
 * Binds the splash layout's views to typed fields and holds references to a SplashActivity and a
 * SplashViewModel without writing any data into the views. The first constructor walks the
 * inflated hierarchy with mapBindings into a six-slot array, using sViewsWithIds to place each
 * view that has an id. The second constructor hands those slots to the parent as typed fields.
 * setVariable routes integer variable ids to the two setters. mDirtyFlags is guarded by
 * synchronized(this) and records that a rebind is pending until executeBindings clears it.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.belmevex.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why the numbering starts at 1.
        sViewsWithIds.put(R.id.iv_splash_icon, 1);
        sViewsWithIds.put(R.id.iv_splash_title, 2);
        sViewsWithIds.put(R.id.divider_splash, 3);
        sViewsWithIds.put(R.id.tv_splash_sub_title, 4);
        sViewsWithIds.put(R.id.group_splash, 5);
    }

    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    // pending rebind bits; 0x4L requests a full rebind
    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five views with ids. A new view with an id needs both a
        // map entry and a larger count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order; for example, the
        // divider in slot 3 comes first. A local field count of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[2]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[4]
            );
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so the
        // view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L (every bit set) with only the full-rebind bit and schedules a
        // pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The lock matches the writers in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 8 selects the activity and 24 the view model. An object of the wrong type for a
            // matching id throws ClassCastException. Any other id returns false and changes
            // nothing.
            if (8 == variableId) {
                setActivity((com.app.belmevex.screens.authentication.splash.SplashActivity) variable);
            }
            else if (24 == variableId) {
                setViewModel((com.app.belmevex.screens.authentication.splash.SplashViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.app.belmevex.screens.authentication.splash.SplashActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads neither variable.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.authentication.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so an observed change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock; no view values are written in this pass.
            mDirtyFlags = 0;
        }
    }
}
