/*
 * Data-binding adapters that turn status strings from layouts into label text, text color, icon
 * and visibility. Each adapter matches its string exactly in a when block and reads text from the
 * application context's resources. A string that matches no branch leaves the view as it was,
 * which matters for recycled views that still show an earlier state. bindManageVisibility is the
 * only adapter that accepts null.
 */
package app.net

import android.view.View
import androidx.databinding.BindingAdapter
import com.app.belmevex.R
import com.app.belmevex.BelmeVex
import com.app.belmevex.extension.setDrawableRes
import com.app.belmevex.extension.setTintColor
import com.app.belmevex.extension.textColor
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.visible
import com.app.belmevex.widget.CustomAndroidXImageView
import com.app.belmevex.widget.CustomAndroidXTextView

object BindingAdapters {
    /**
     * Resolved lazily, so the application context is read at the first binding rather than when
     * the object loads.
     */
    private val context by lazy {
        BelmeVex.appContext()
    }

    /**
     * Handles unpaid, paid, expired and cancelled, each with its own string and color resource.
     */
    @BindingAdapter(value = ["app:paymentStatus"], requireAll = true)
    @JvmStatic
    fun bindPaymentStatus(paymentStatus: CustomAndroidXTextView, status: String) {
        when (status) {
            "unpaid" -> {
                paymentStatus.text = context.getString(R.string.status_unpaid)
                paymentStatus.textColor(R.color.status_unpaid_color)
            }

            "paid" -> {
                paymentStatus.text = context.getString(R.string.status_paid)
                paymentStatus.textColor(R.color.status_paid_color)
            }

            "expired" -> {
                paymentStatus.text = context.getString(R.string.status_expired)
                paymentStatus.textColor(R.color.status_expired_color)
            }

            "cancelled" -> {
                paymentStatus.text = context.getString(R.string.status_cancelled)
                paymentStatus.textColor(R.color.status_cancelled_color)
            }
        }
    }

    @BindingAdapter(value = ["app:transactionType"], requireAll = true)
    @JvmStatic
    fun bindTransactionType(paymentStatus: CustomAndroidXTextView, status: String) {
        // Only lowercase "debit" and "credit" are handled: "Credit" leaves both text and color
        // unchanged.
        when (status) {
            "debit" -> {
                paymentStatus.text = context.getString(R.string.status_debited)
                paymentStatus.textColor(R.color.status_debited_color)
            }

            "credit" -> {
                paymentStatus.text = context.getString(R.string.status_credited)
                paymentStatus.textColor(R.color.status_credited_color)
            }
        }
    }

    @BindingAdapter(value = ["app:transactionTypeIcon"], requireAll = true)
    @JvmStatic
    fun bindTransactionTypeIcon(paymentStatusIcon: CustomAndroidXImageView, status: String) {
        // Credit and debit icons differ in drawable and tint, and also in rotation: credit turns
        // 90 degrees and debit 270, so the two point opposite ways.
        when (status) {
            "credit" -> {
                paymentStatusIcon.setDrawableRes(R.drawable.credited_background)
                paymentStatusIcon.setTintColor(R.color.status_credited_color)
                paymentStatusIcon.rotation = 90f
            }

            "debit" -> {
                paymentStatusIcon.setDrawableRes(R.drawable.debited_background)
                paymentStatusIcon.setTintColor(R.color.status_debited_color)
                paymentStatusIcon.rotation = 270f
            }
        }
    }

    @BindingAdapter(value = ["app:manageVisibility"], requireAll = true)
    @JvmStatic
    fun bindManageVisibility(view : View, status: String?) {
        // A null, empty or whitespace-only status hides the view through gone(); any other text
        // shows it. For example, " " hides the view and "x" shows it.
        when {
            status.isNullOrBlank() -> {
                view.gone()
            }
            else -> view.visible()
        }
    }
}
