/*
 * Shows a non-cancelable dialog inflated from the play service layout, with a single OK button.
 * That button closes the dialog and then runs the caller's callback. This object keeps the
 * instance, so show() does nothing while one is visible.
 */
package app.net

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.belmevex.R
import com.app.belmevex.databinding.DialogPlayServiceBinding
import com.app.belmevex.extension.selected
import com.app.belmevex.extension.setOnDebounceClickListener

object PlayServicesDialog {

    private var dialog: AlertDialog? = null

    /**
     * show play store dialog dialog
     * @param activity as [AppCompatActivity]
     * @param  [positiveButtonClick] as [()->Unit]
     */
    fun show(activity: AppCompatActivity, positiveButtonClick: () -> Unit) {
        // A dismissed dialog is no longer showing, so a new one is built and replaces the stored
        // reference.
        if (dialog?.isShowing == true) return
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        val layoutInflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<DialogPlayServiceBinding>(
            layoutInflater,
            R.layout.dialog_play_service, null, false

        )
        binding.tvDialogTitle.selected()
        binding.btnOkay.selected()
        binding.btnOkay.setOnDebounceClickListener {
            // This listener only fires after dialog has been assigned below, so the assertion
            // holds here.
            dialog!!.dismiss()
            positiveButtonClick.invoke()
        }
        builder.setView(binding.root)
        dialog = builder.create()
        // Clearing the window background leaves only the inflated layout visible, with no default
        // dialog backdrop.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }
}
