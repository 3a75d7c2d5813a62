package app.net

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.app.belmevex.R

/**
 * The full-screen loading dialog ProgressDialogHolder shows: not cancelable, over a transparent window.
 */
class ProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.view_progress_dialog)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
