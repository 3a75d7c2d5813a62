/*
 * Holds typed references to the note dialog's title, notes input and two buttons, and inflates
 * dialog_add_edit_note into a binding of this type. The constructor only stores the views it
 * receives; DialogAddEditNoteBindingImpl finds them in the view tree and passes them in. Both
 * inflate methods end in the same inflateInternal call.
 */
package com.app.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.widget.CustomAndroidXButton;
import com.app.belmevex.widget.CustomAndroidXEditText;
import com.app.belmevex.widget.CustomAndroidXTextView;

public abstract class DialogAddEditNoteBinding extends ViewDataBinding {
    @NonNull
    public final CustomAndroidXButton btnCancel;
    @NonNull
    public final CustomAndroidXButton btnSave;
    @NonNull
    public final CustomAndroidXEditText etNotes;
    @NonNull
    public final CustomAndroidXTextView tvDialogTitle;

    protected DialogAddEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAndroidXButton btnCancel
        , CustomAndroidXButton btnSave
        , CustomAndroidXEditText etNotes
        , CustomAndroidXTextView tvDialogTitle
    ) {
        // _localFieldCount tells the base class how many observed fields to track;
        // DialogAddEditNoteBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etNotes = etNotes;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogAddEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component. With attachToRoot true, the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the object made for this layout is not a
        // DialogAddEditNoteBinding.
        return (DialogAddEditNoteBinding)ViewDataBinding.inflateInternal(inflater, com.app.belmevex.R.layout.dialog_add_edit_note, root, attachToRoot, component);
    }
}
