package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.screens.main.checkout.CheckoutViewModel;
import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXRecycleView;
import com.app.belmevex.widget.CustomAndroidXTextView;

/**
 * Base type for the current sale bottom sheet. It declares only a view model variable and no
 * activity variable or inflate helpers.
 */
public abstract class BottomSheetCurrentSaleBinding extends ViewDataBinding {

    @NonNull
    public final CustomAndroidXButton checkoutButton;

    @NonNull
    public final CustomAndroidXImageView imageOne;

    @NonNull
    public final CustomAndroidXImageView imageTwo;

    @NonNull
    public final CustomAndroidXRecycleView itemsRecycler;

    @NonNull
    public final CustomAndroidXTextView titleText;

    @Bindable
    public CheckoutViewModel mViewModel;

    /**
     * Views are passed in alphabetical field order. imageOne and imageTwo share a type, so swapped
     * arguments would compile and bind the wrong images.
     */
    public BottomSheetCurrentSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAndroidXButton checkoutButton
        , CustomAndroidXImageView imageOne
        , CustomAndroidXImageView imageTwo
        , CustomAndroidXRecycleView itemsRecycler
        , CustomAndroidXTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
    }

}
