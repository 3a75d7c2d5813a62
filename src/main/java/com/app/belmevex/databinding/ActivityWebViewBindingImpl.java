/*
 * Binds the web-view layout and keeps the toolbar title in step with the view model's title
 * LiveData. setViewModel marks bit 0x2 and requests a rebind. executeBindings then reads
 * getTitle(), registers that LiveData in observed slot 0 and writes its value into
 * tvToolbarTitleWebview. Later emissions reach onFieldChange, which routes slot 0 to
 * onChangeViewModelTitle; that sets bit 0x1 and returns true, so the next pass re-reads the value.
 * All flag reads and writes happen under synchronized(this).
 */
package com.app.belmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.belmevex.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 2 because slot 1 holds the title text view, which has no entry in
        // this map; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar_webview, 2);
        sViewsWithIds.put(R.id.divider_web_view, 3);
        sViewsWithIds.put(R.id.wv_speed, 4);
    }

    @NonNull
    public final com.app.belmevex.widget.CustomAndroidXConstraintLayout mboundView0;

    // pending rebind bits: 0x1L title, 0x2L view model, 0x8L full rebind
    public long mDirtyFlags = -1L;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the title view and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves the single observed slot used for the title LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (com.app.belmevex.widget.CustomAndroidXToolbar) bindings[2]
            , (com.app.belmevex.widget.CustomAndroidXTextView) bindings[1]
            , (com.app.belmevex.widget.CustomWebView) bindings[4]
            );
        this.mboundView0 = (com.app.belmevex.widget.CustomAndroidXConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 was captured without an id entry, so its tag is cleared along with the root's
        // once the view is held.
        this.tvToolbarTitleWebview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x8 here, because bits 0x1 and 0x2 carry the title and view-model
                // changes.
                mDirtyFlags = 0x8L;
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
            // Id 29 selects the view model and 8 the activity. Unknown ids return false, and a
            // wrongly typed object throws ClassCastException.
            if (29 == variableId) {
                setViewModel((com.app.belmevex.screens.common.webview.WebViewViewModel) variable);
            }
            else if (8 == variableId) {
                setActivity((com.app.belmevex.screens.common.webview.WebViewActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.app.belmevex.screens.common.webview.WebViewActivity Activity) {
        // Only stores the reference; the activity plays no part in executeBindings, so no rebind
        // is needed.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.app.belmevex.screens.common.webview.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 29 that setVariable accepts, then schedules a
        // pass so the title is read from the new model.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other slot falls through and returns
                // false.
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning true lets the framework schedule the
        // rebind that picks up the new text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them in one locked step, so a change that arrives during
            // the pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelTitleGetValue = null;
        com.app.belmevex.screens.common.webview.WebViewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // 0xb is 0x8 | 0x2 | 0x1, so a full rebind, a new view model or a title emission all cause
        // the title to be re-read. For example, setViewModel leaves 0x2, and 0x2 & 0xb is nonzero.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even when viewModelTitle is null, so swapping in a null model or title
                // drops the observer on the old LiveData instead of leaving it attached.
                updateLiveDataRegistration(0, viewModelTitle);


                // Stays null when there is no model, no LiveData or no emitted value yet, and that
                // null is what the title receives.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // Uses the same mask as the read above, so the text is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitleWebview, viewModelTitleGetValue);
        }
    }
}
