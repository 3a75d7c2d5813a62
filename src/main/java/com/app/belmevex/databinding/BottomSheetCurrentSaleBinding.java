/*
 * Declares the typed view fields for the current-sale bottom sheet: a save button, close and more
 * icons, a recycler list and a title. It also declares the CheckoutViewModel variable that a
 * concrete subclass sets through setViewModel. Views are received once in the constructor and
 * never reassigned, and getViewModel returns whatever was last set, or null before any set.
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.screens.main.checkout.CheckoutViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXRecycleView;
import com.app.belmevex.widget.CustomAndroidXTextView;

public abstract class BottomSheetCurrentSaleBinding extends ViewDataBinding {

    @NonNull
    public final CustomAndroidXButton btnSave;

    @NonNull
    public final CustomAndroidXImageView ivClose;

    @NonNull
    public final CustomAndroidXImageView ivMore;

    @NonNull
    public final CustomAndroidXRecycleView rvCurrentSale;

    @NonNull
    public final CustomAndroidXTextView tvTitle;

    /**
     * Unlike the activity bindings, this layout has only the view-model variable and no activity
     * reference.
     */
    @Bindable
    public CheckoutViewModel mViewModel;

    /**
     * Views are passed in alphabetical field order. ivClose and ivMore share a type, so swapped
     * arguments would compile and bind the wrong images.
     */
    public BottomSheetCurrentSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAndroidXButton btnSave
        , CustomAndroidXImageView ivClose
        , CustomAndroidXImageView ivMore
        , CustomAndroidXRecycleView rvCurrentSale
        , CustomAndroidXTextView tvTitle
    ) {
        // _localFieldCount is forwarded unchanged to size the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.rvCurrentSale = rvCurrentSale;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so how setting the model refreshes the list or title depends on the subclass.
     */
    public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

    @Nullable
    public CheckoutViewModel getViewModel() {
        return mViewModel;
    }

}
