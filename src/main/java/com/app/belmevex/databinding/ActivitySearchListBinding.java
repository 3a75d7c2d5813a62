/*
 * Holds the views of the search-list layout as public final fields, plus the view model and
 * activity as bindable variables. The setters are abstract, so the subclass decides how a new
 * value marks the binding dirty. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal. The result is cast back to this type, so the layout must be one
 * whose binding is this class.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.belmevex.R;
import com.app.belmevex.screens.common.searchlist.SearchListActivity;
import com.app.belmevex.screens.common.searchlist.SearchListViewModel;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomEmptyView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Callers reach the views directly through these fields and never call findViewById. Each field is
 * assigned once, in the constructor.
 */
public abstract class ActivitySearchListBinding extends ViewDataBinding {
    @NonNull
    public final CustomEmptyView cevSearchList;
    @NonNull
    public final MaterialDivider dividerSearchList;
    @NonNull
    public final RecyclerView rvSearchList;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final CustomAndroidXToolbar toolbarSearchList;
    @NonNull
    public final CustomAndroidXTextView tvToolbarTitleSearchList;

    /**
     * Stored by the subclass setter and read by the getter. It is null until setViewModel is
     * called.
     */
    @Bindable
    public SearchListViewModel mViewModel;
    @Bindable
    public SearchListActivity mActivity;

    /**
     * The subclass passes the views from the slots that mapBindings filled, and the parameter
     * order here is the order it must use. _localFieldCount tells the base class how many
     * observable slots to reserve.
     */
    public ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEmptyView cevSearchList
            , MaterialDivider dividerSearchList
            , RecyclerView rvSearchList
            , SearchView searchView
            , CustomAndroidXToolbar toolbarSearchList
            , CustomAndroidXTextView tvToolbarTitleSearchList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cevSearchList = cevSearchList;
        this.dividerSearchList = dividerSearchList;
        this.rvSearchList = rvSearchList;
        this.searchView = searchView;
        this.toolbarSearchList = toolbarSearchList;
        this.tvToolbarTitleSearchList = tvToolbarTitleSearchList;
    }

    /**
     * Kept abstract so the subclass can mark itself dirty and request a rebind, which a plain
     * field write would not do.
     */
    public abstract void setViewModel(@Nullable SearchListViewModel ViewModel);

    @Nullable
    public SearchListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable SearchListActivity Activity);

    @Nullable
    public SearchListActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the default DataBindingComponent, so any binding adapters come from whatever component
     * has been set globally.
     */
    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // The null parent and false attach flag return a detached root, which the caller then
        // adds, for example through setContentView.
        return (ActivitySearchListBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_search_list, null, false, dataBindingComponent);
    }
}
