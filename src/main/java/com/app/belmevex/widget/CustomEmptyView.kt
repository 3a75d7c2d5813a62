/*
 * A LinearLayout that inflates its own icon, title and message children and configures them once
 * from XML attributes. Outside layout preview, construction inflates the layout into this view and
 * looks up the three children. It then applies visibility, the icon drawable, the tint and the
 * texts from the styled attributes. The title and message views are kept in fields so setTitle and
 * setMessage can replace their text later.
 */
package com.app.belmevex.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.app.belmevex.R
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.visible

open class CustomEmptyView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    /**
     * Assigned only outside layout preview, and setTitle and setMessage rely on it being set.
     */
    private lateinit var tvTitle: CustomAndroidXTextView

    private lateinit var tvMessage: CustomAndroidXTextView

    init {
        if (isInEditMode.not()) {
            loadAttributes(attrs)
        }
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_empty_layout, this)

        val iconImageView: CustomAndroidXImageView = findViewById(R.id.iv_icon)
        tvTitle = findViewById(R.id.tv_title)
        tvMessage = findViewById(R.id.tv_message)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEmptyView)
        val showIcon = typedArray.getBoolean(R.styleable.CustomEmptyView_show_icon, true)
        // A value of 0 means no icon attribute was given; the layout's own drawable is then left
        // in place.
        val iconId = typedArray.getResourceId(R.styleable.CustomEmptyView_icon, 0)
        val iconColor = typedArray.getColor(R.styleable.CustomEmptyView_icon_color, 0)
        val showTitle = typedArray.getBoolean(R.styleable.CustomEmptyView_show_title, true)
        val showMessage = typedArray.getBoolean(R.styleable.CustomEmptyView_show_message, true)
        if (showIcon) {
            iconImageView.visible()
            if (iconId != 0) {
                iconImageView.setImageDrawable(ContextCompat.getDrawable(context, iconId))
            }
            // A color of 0, fully transparent, counts as unset, so no tint is applied in that
            // case.
            if (iconColor != 0) {
                ImageViewCompat.setImageTintList(iconImageView, ColorStateList.valueOf(iconColor))
            }
        } else {
            iconImageView.gone()
        }

        // When hidden by attribute, the title and the message are gone.
        if (showTitle) {
            tvTitle.text = typedArray.getString(R.styleable.CustomEmptyView_title).orEmpty()
        } else {
            tvTitle.gone()
        }

        if (showMessage) {
            tvMessage.text = typedArray.getString(R.styleable.CustomEmptyView_message).orEmpty()
        } else {
            tvMessage.gone()
        }
        typedArray.recycle()
    }

    /**
     * Sets the text only; a message hidden through show_message stays gone.
     */
    fun setMessage(message: String) {
        tvMessage.text = message
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }
}
