/*
 * Connects the current-sale bottom sheet's inflated views to a binding object. The static id table
 * gives each child view a slot. The constructor takes the five child views and the root layout out
 * of the mapped array, passes the children to the base class and marks the binding dirty. The one
 * variable it accepts is a CheckoutViewModel, which setViewModel stores. executeBindings writes
 * nothing to the views and only clears mDirtyFlags.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetCurrentSaleBindingImpl extends BottomSheetCurrentSaleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 of the mapped array follow these puts. Slot 0 holds the root layout, which
        // is why mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.belmevex.R.id.iv_close, 1);
        sViewsWithIds.put(com.app.belmevex.R.id.tv_title, 2);
        sViewsWithIds.put(com.app.belmevex.R.id.iv_more, 3);
        sViewsWithIds.put(com.app.belmevex.R.id.rv_current_sale, 4);
        sViewsWithIds.put(com.app.belmevex.R.id.btn_save, 5);
    }
    // views
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    public BottomSheetCurrentSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetCurrentSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, not slot order: the button
        // from slot 5 comes first and the title text from slot 2 comes last. Each cast throws
        // ClassCastException if the view at that id is another widget type. The 0 means no
        // observed fields are tracked.
        super(bindingComponent, root, 0
            , (com.app.belmevex.widget.CustomAndroidXButton) bindings[5]
            , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[1]
            , (com.app.belmevex.widget.CustomAndroidXImageView) bindings[3]
            , (com.app.belmevex.widget.CustomAndroidXRecycleView) bindings[4]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[2]
            );
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        // If root is this same view, the order matters: the tag is cleared first and then set by
        // setRootTag, and the reverse order would erase the binding's own tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the rebind it requests sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 0x2, so hasPendingBindings
                // stays true until executeBindings sets the flags back to 0.
                mDirtyFlags = 0x2L;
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
        // Only id 7 is accepted. Any other id leaves the object untouched and returns false. A
        // non-null value that is not a CheckoutViewModel makes the cast throw ClassCastException.
        if (7 == variableId) {
            setViewModel((com.app.belmevex.screens.main.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.main.checkout.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2. Every
     * read and write happens under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
