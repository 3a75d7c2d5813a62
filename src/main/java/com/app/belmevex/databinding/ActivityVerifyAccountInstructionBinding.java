/*
 * Declares the typed view fields and the activity and view-model variables for the
 * account-verification instruction layout, with the setters left to the concrete subclass. inflate
 * builds R.layout.activity_verify_account_instruction through ViewDataBinding.inflateInternal and
 * returns the subclass with all eight view fields filled. The getters return the last values the
 * subclass's setters stored, or null before any call.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.R;
import com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionActivity;
import com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionViewModel;
import com.app.belmevex.widget.CustomAndroidXImageView;
import com.app.belmevex.widget.CustomAndroidXTextView;
import com.app.belmevex.widget.CustomAndroidXToolbar;

public abstract class ActivityVerifyAccountInstructionBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so setting its visibility also applies to the views it references.
     */
    @NonNull
    public final Group groupVerifyAccountInstruction;

    @NonNull
    public final CustomAndroidXImageView ivVerifyIcon;

    @NonNull
    public final CustomAndroidXToolbar toolbarVerifyAccountInstruction;

    @NonNull
    public final CustomAndroidXTextView tvDidntReceiveEmail;

    @NonNull
    public final CustomAndroidXTextView tvToolbarTitleVerifyAccount;

    @NonNull
    public final CustomAndroidXTextView tvVerifyAccountInstructionOne;

    @NonNull
    public final CustomAndroidXTextView tvVerifyAccountInstructionTwo;

    /**
     * The six text views share one type, so the compiler cannot tell them apart; the constructor's
     * argument order decides which field gets which view.
     */
    @NonNull
    public final CustomAndroidXTextView tvVerifyAccountTitle;

    /**
     * Null until setActivity runs, whether called directly or through setVariable with id 8.
     */
    @Bindable
    public VerifyAccountInstructionActivity mActivity;

    @Bindable
    public VerifyAccountInstructionViewModel mViewModel;

    /**
     * Parameters follow alphabetical field order, not layout order. Five of the text views are
     * adjacent and interchangeable by type, so reordering the arguments compiles but misassigns
     * the views.
     */
    public ActivityVerifyAccountInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupVerifyAccountInstruction
        , CustomAndroidXImageView ivVerifyIcon
        , CustomAndroidXToolbar toolbarVerifyAccountInstruction
        , CustomAndroidXTextView tvDidntReceiveEmail
        , CustomAndroidXTextView tvToolbarTitleVerifyAccount
        , CustomAndroidXTextView tvVerifyAccountInstructionOne
        , CustomAndroidXTextView tvVerifyAccountInstructionTwo
        , CustomAndroidXTextView tvVerifyAccountTitle
    ) {
        // The subclass passes 0 as the local field count, so no observable field slots are
        // allocated.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupVerifyAccountInstruction = groupVerifyAccountInstruction;
        this.ivVerifyIcon = ivVerifyIcon;
        this.toolbarVerifyAccountInstruction = toolbarVerifyAccountInstruction;
        this.tvDidntReceiveEmail = tvDidntReceiveEmail;
        this.tvToolbarTitleVerifyAccount = tvToolbarTitleVerifyAccount;
        this.tvVerifyAccountInstructionOne = tvVerifyAccountInstructionOne;
        this.tvVerifyAccountInstructionTwo = tvVerifyAccountInstructionTwo;
        this.tvVerifyAccountTitle = tvVerifyAccountTitle;
    }

    public abstract void setActivity(@Nullable VerifyAccountInstructionActivity activity);

    @Nullable
    public VerifyAccountInstructionActivity getActivity() {
        return mActivity;
    }

    /**
     * The subclass only stores the value; setting it does not change any of the views declared
     * here.
     */
    public abstract void setViewModel(@Nullable VerifyAccountInstructionViewModel viewModel);

    @Nullable
    public VerifyAccountInstructionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVerifyAccountInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the app-wide default DataBindingComponent, which is null if none was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVerifyAccountInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller has to attach getRoot(). The
        // cast relies on inflation of this layout producing the subclass.
        return (ActivityVerifyAccountInstructionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_account_instruction, null, false, component);
    }
}
