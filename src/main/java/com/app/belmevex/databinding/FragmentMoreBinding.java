/*
 * Holds typed references to the views of the fragment_more layout and two bindable variables, a
 * MoreViewModel and a MoreFragment. The layout has four rows, each a constraint layout with an
 * icon and a label, plus a spacer and a version text. Callers get an instance from inflate, which
 * passes the layout id to ViewDataBinding.inflateInternal. The concrete subclass then resolves the
 * views and hands them to this constructor. The setters are abstract, so the subclass decides
 * whether a new variable causes a rebind; the getters only read the public fields.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.main.more.MoreFragment;
import com.app.belmevex.screens.main.more.MoreViewModel;
import com.app.belmevex.widget.CustomAndroidXConstraintLayout;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;

public abstract class FragmentMoreBinding extends ViewDataBinding {

   @NonNull
   public final CustomAndroidXConstraintLayout cclSettings;
   @NonNull
   public final CustomAndroidXConstraintLayout cclSignOut;
   @NonNull
   public final CustomAndroidXConstraintLayout cclSwitchAccount;
   @NonNull
   public final CustomAndroidXConstraintLayout cclTransactions;
   @NonNull
   public final CustomAndroidXImageView settingsIcon;
   @NonNull
   public final CustomAndroidXImageView signOutIcon;
   @NonNull
   public final CustomAndroidXImageView switchAccountIcon;
   @NonNull
   public final CustomAndroidXImageView transactionsIcon;
   @NonNull
   public final Space spaceMore;
   @NonNull
   public final CustomAndroidXTextView tvSettings;
   @NonNull
   public final CustomAndroidXTextView tvSignOut;
   @NonNull
   public final CustomAndroidXTextView tvSwitchAccount;
   @NonNull
   public final CustomAndroidXTextView tvTransactions;
   @NonNull
   public final CustomAndroidXTextView versionNameText;
    /**
     * Current view model, written by the subclass's setViewModel and returned by getViewModel;
     * null until a value is set.
     */
    @Bindable
    public MoreViewModel mViewModel;
    @Bindable
    public MoreFragment mFragment;

    /**
     * Stores views already resolved by the subclass, in a fixed parameter order. Several
     * parameters share a type, so swapping two layouts or two text views would compile but attach
     * each field to the wrong view.
     */
    public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAndroidXConstraintLayout settingsLayout, CustomAndroidXConstraintLayout signOutLayout
        , CustomAndroidXConstraintLayout switchAccountLayout
        , CustomAndroidXConstraintLayout transactionsLayout, CustomAndroidXImageView settingsIcon
        , CustomAndroidXImageView signOutIcon, CustomAndroidXImageView switchAccountIcon
        , CustomAndroidXImageView transactionsIcon, Space spaceMore
        , CustomAndroidXTextView settingsText, CustomAndroidXTextView signOutText
        , CustomAndroidXTextView switchAccountText, CustomAndroidXTextView transactionsText
        , CustomAndroidXTextView versionNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cclSettings = settingsLayout;
        this.cclSignOut = signOutLayout;
        this.cclSwitchAccount = switchAccountLayout;
        this.cclTransactions = transactionsLayout;
        this.settingsIcon = settingsIcon;
        this.signOutIcon = signOutIcon;
        this.switchAccountIcon = switchAccountIcon;
        this.transactionsIcon = transactionsIcon;
        this.spaceMore = spaceMore;
        this.tvSettings = settingsText;
        this.tvSignOut = signOutText;
        this.tvSwitchAccount = switchAccountText;
        this.tvTransactions = transactionsText;
        this.versionNameText = versionNameText;
    }

    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

    @Nullable
    public MoreViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFragment(@Nullable MoreFragment fragment);

    @Nullable
    public MoreFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the process-wide default binding component, then delegates to the two-argument form.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates R.layout.fragment_more with a null parent and attachToRoot false, so the
        // returned root has no parent and the caller must add it to a hierarchy.
        return (FragmentMoreBinding)ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

}
