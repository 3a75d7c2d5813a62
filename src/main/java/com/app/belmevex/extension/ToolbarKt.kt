package com.app.belmevex.extension

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import view.click.DebounceClickListener
import com.app.belmevex.R

fun Toolbar.setOnDebounceNavigationOnClickListener(
    debounceMillis: Long = 500L,
    action: (v: View) -> Unit
) {
    this.setNavigationOnClickListener(DebounceClickListener(debounceMillis, action))
}

/**
 * use icon for back option the tool for toolbar
 * toolbarTitle and the tint of iconRef are always applied; if addBackOption param is set to true,
 * the tinted iconRef is also used as navigation icon
 * it is recommended to pass back navigation through toolbarNavigationClickAction
 * + toolbarTitle = empty string by default
 * */
fun Toolbar.setupToolbar(
    activity: AppCompatActivity,
    addBackOption: Boolean = true,
    @DrawableRes iconRef: Int = R.drawable.ic_back,
    @ColorRes iconTint: Int = R.color.toolbar_icon_color,
    toolbarTitle: String = "",
    toolbarNavigationClickAction: () -> Unit = { }
) {
    // Must run before the supportActionBar lookup below, which is null until a toolbar is
    // installed.
    activity.setSupportActionBar(this)
    // Throws if the drawable cannot be loaded, since it is force-unwrapped.
    val homeAsUpIndicatorDrawable = activity.getContextCompatDrawable(iconRef)!!.apply { setTint(activity, iconTint) }
    this.title = toolbarTitle

    if (addBackOption) {
        this.navigationIcon = homeAsUpIndicatorDrawable

        activity.supportActionBar?.apply {
            this.setHomeActionContentDescription(resources.getString(R.string.cd_back_to_previous_page))
        }
    }
    // Registered even when addBackOption is false; with no navigation icon there is nothing to
    // tap. Repeat taps within 500 ms are dropped.
    this.setOnDebounceNavigationOnClickListener {
        toolbarNavigationClickAction()
    }
}
