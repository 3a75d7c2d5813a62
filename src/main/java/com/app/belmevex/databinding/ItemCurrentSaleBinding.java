/*
 * Abstract binding for a current-sale row. It holds the four views of the item_current_sale layout
 * and the bound Items value, and offers static inflate methods that build the concrete binding
 * from that layout. The subclass implements the setter and schedules the rebind. getItem only
 * returns the last value set, which may be null.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.model.custom.currentsale.Items;

public abstract class ItemCurrentSaleBinding extends ViewDataBinding {

    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout llCustomAmount;
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXTextView tvAmount;
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXTextView tvCustomAmountTitle;
    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXTextView notesText;
    /**
     * A public field written by the subclass setter; assigning it directly skips the dirty bit and
     * the rebind.
     */
    @Bindable
    public Items mItem;

    /**
     * Parameter names differ from the fields: amountFiatText fills tvAmount, titleText fills
     * tvCustomAmountTitle and root fills llCustomAmount, so only the argument order matters.
     */
    public ItemCurrentSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.app.belmevex.widget.CustomAndroidXConstraintLayout root
        , com.app.belmevex.widget.CustomAndroidXTextView amountFiatText
        , com.app.belmevex.widget.CustomAndroidXTextView titleText
        , com.app.belmevex.widget.CustomAndroidXTextView notesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCustomAmount = root;
        this.tvAmount = amountFiatText;
        this.tvCustomAmountTitle = titleText;
        this.notesText = notesText;
    }
    public abstract void setItem(@Nullable Items item);

    @Nullable
    public Items getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCurrentSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload, which does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCurrentSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_current_sale and binds it; the cast expects that layout to
        // yield this binding type.
        return (ItemCurrentSaleBinding)ViewDataBinding.inflateInternal(inflater, com.app.belmevex.R.layout.item_current_sale, root, attachToRoot, component);
    }
}
