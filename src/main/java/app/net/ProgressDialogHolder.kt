package app.net

import android.app.Activity
import android.app.Dialog
import android.content.Context

object ProgressDialogHolder {
    private var dialog: Dialog? = null

    fun show(context: Context) {
        // The context must be an Activity, since the cast throws otherwise. Nothing is shown once
        // it is finishing.
        if ((context as Activity).isFinishing) return
        // A dialog whose activity is destroyed is replaced, since its window went with it.
        if (dialog == null || dialog?.ownerActivity?.isDestroyed == true) {
            dialog = ProgressDialog(context).apply { setOwnerActivity(context) }
        }
        // The single cached dialog is reused, so repeated calls never stack a second one.
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }


    fun dismiss() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
                // The reference is cleared only when a showing dialog is dismissed.
                dialog = null
            }
        }
    }
}
