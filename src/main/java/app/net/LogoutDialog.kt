/*
 * Shows a non-cancelable sign-out dialog inflated from a data-bound layout. Cancel only closes it.
 * Sign Out closes it and then runs the caller's callback. This object keeps the dialog, so a
 * second show() while it is visible is ignored.
 */
package app.net

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.belmevex.R
import com.app.belmevex.databinding.DialogLogoutBinding
import com.app.belmevex.extension.selected
import com.app.belmevex.extension.setOnDebounceClickListener

object LogoutDialog {

    private var dialog: AlertDialog? = null

    fun show(activity: AppCompatActivity, positiveButtonClick: () -> Unit) {
        if (dialog?.isShowing == true) return
        val builder = AlertDialog.Builder(activity)
        // Because the dialog can't be cancelled, back presses and taps outside it don't close it,
        // and only the two buttons can.
        builder.setCancelable(false)
        val layoutInflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<DialogLogoutBinding>(
            layoutInflater,
            R.layout.dialog_logout, null, false

        )
        binding.tvDialogTitle.selected()
        binding.btnSignOut.selected()
        binding.btnCancel.selected()

        binding.btnCancel.setOnDebounceClickListener {
            dialog!!.dismiss()
        }
        binding.btnSignOut.setOnDebounceClickListener {
            dialog!!.dismiss()
            // Dismissing first means the callback runs with the dialog already closed.
            positiveButtonClick.invoke()
        }

        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }
}
