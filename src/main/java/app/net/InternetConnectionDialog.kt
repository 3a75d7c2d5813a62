/*
 * Shows a non-cancelable dialog inflated from the internet connection layout, with a transparent
 * window background. Exit finishes the activity and those below it with the same affinity, and
 * Retry opens the device's wireless settings. This object holds the dialog, so show() returns
 * early while it is visible, and dismiss() can close it from elsewhere.
 */
package app.net

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.belmevex.R
import com.app.belmevex.databinding.DialogInternetConnectionBinding
import com.app.belmevex.extension.openDeviceWirelessSettings
import com.app.belmevex.extension.selected
import com.app.belmevex.extension.setOnDebounceClickListener

object InternetConnectionDialog {

    private var dialog: AlertDialog? = null

    val instance: InternetConnectionDialog
        get() = this

    /**
     * show internet connection dialog
     * @param activity as [AppCompatActivity]
     *
     */
    fun show(activity: AppCompatActivity) {
        // A dismissed dialog is not showing, so this call builds a new one and replaces the old
        // reference.
        if (dialog?.isShowing == true) return
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        val layoutInflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<DialogInternetConnectionBinding>(
            layoutInflater,
            R.layout.dialog_internet_connection, null, false

        )
        binding.tvDialogTitle.selected()
        binding.btnRetry.selected()
        binding.btnExit.selected()
        binding.btnExit.setOnDebounceClickListener {
            // This listener only fires after dialog has been assigned below, so the non-null
            // assertion holds when it runs.
            dialog!!.dismiss()
            activity.finishAffinity()
        }
        binding.btnRetry.setOnDebounceClickListener {
            dialog!!.dismiss()
            activity.openDeviceWirelessSettings()
        }
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }


    /**
     * Does nothing when no dialog exists or the dialog is already hidden.
     */
    fun dismiss() {
        if (dialog?.isShowing == true)
            dialog?.dismiss()
    }

}
