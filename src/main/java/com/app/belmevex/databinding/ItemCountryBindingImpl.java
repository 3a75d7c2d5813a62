/*
 * Binds one CountryData to a country row. setCountry raises dirty bit 0x1 and schedules a rebind,
 * and invalidateAll raises bit 0x2. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it writes the country's iso2 to the code view and its shortName to the
 * name view.
 */
package com.app.belmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.belmevex.model.response.speed.country.CountryData;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXTextView;

public class ItemCountryBindingImpl extends ItemCountryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three slots come from binding tags, so no id table is needed.
        sViewsWithIds = null;
    }

    public ItemCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the code text and bindings[1] the name text, matching the parameter order
        // iso2Text, shortNameText.
        super(bindingComponent, root, 0
            , (CustomAndroidXConstraintLayout) bindings[0]
            , (CustomAndroidXTextView) bindings[2]
            , (CustomAndroidXTextView) bindings[1]
            );
        this.llCountry.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvCountryName.setTag(null);
        setRootTag(root);
        // Field initialization has already set every flag bit; invalidateAll replaces them with
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 9 is the id notifyPropertyChanged uses in setCountry; any other id returns false.
        if (9 == variableId) {
            setCountry((CountryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable CountryData Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot, then clear, inside the lock. A setCountry call during the pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryShortName = null;
        CountryData country = mCountry;
        java.lang.String countryIso2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null country leaves both strings null, and both views receive null.
                if (country != null) {
                    // read country.shortName
                    countryShortName = country.getShortName();
                    // read country.iso2
                    countryIso2 = country.getIso2();
                }
        }
        // Example: invalidateAll alone gives 0x2 & 0x3 = 0x2, so both views are rewritten from the
        // current mCountry.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCountryCode, countryIso2);
            TextViewBindingAdapter.setText(this.tvCountryName, countryShortName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
