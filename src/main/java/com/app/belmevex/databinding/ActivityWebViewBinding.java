/*
 * Declares the typed fields for the web-view screen's divider, toolbar, title and CustomWebView,
 * plus the activity and view-model variables whose setters the concrete subclass supplies. inflate
 * builds R.layout.activity_web_view through ViewDataBinding.inflateInternal and returns the
 * subclass with these fields filled.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.common.webview.WebViewActivity;
import com.app.belmevex.screens.common.webview.WebViewViewModel;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;
import com.app.belmevex.widget.CustomWebView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final MaterialDivider dividerWebView;

    @NonNull
    public final CustomAndroidXToolbar toolbarWebview;

    @NonNull
    public final CustomAndroidXTextView tvToolbarTitleWebview;

    /**
     * This field comes from the view with id wv_speed in the layout, not from a view named after
     * the field.
     */
    @NonNull
    public final CustomWebView webView;

    @Bindable
    public WebViewActivity mActivity;

    @Bindable
    public WebViewViewModel mViewModel;

    /**
     * Arguments follow alphabetical field order. The subclass passes 1 as _localFieldCount because
     * it observes one LiveData.
     */
    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialDivider dividerWebView
        , CustomAndroidXToolbar toolbarWebview
        , CustomAndroidXTextView tvToolbarTitleWebview
        , CustomWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerWebView = dividerWebView;
        this.toolbarWebview = toolbarWebview;
        this.tvToolbarTitleWebview = tvToolbarTitleWebview;
        this.webView = webView;
    }

    /**
     * The subclass only stores the activity, while its setViewModel also triggers a rebind that
     * refreshes the title.
     */
    public abstract void setActivity(@Nullable WebViewActivity activity);

    @Nullable
    public WebViewActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent, which is null unless one was
        // registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and not attached, so the caller must attach
        // getRoot().
        return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }
}
