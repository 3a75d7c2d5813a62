/*
 * Recolours a menu item's icon or title with a colour resource. The colour is resolved against the
 * application context, which is fetched lazily on first use. Both methods find the item by id and
 * skip it when the menu has no such item.
 */
package app.net

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat
import com.app.belmevex.extension.getContextCompatColor
import com.app.belmevex.extension.setTint

object MenuTintHelper {
    private val contextLazy = lazy(MenuContextProvider.instance)
    private val context
        get() = contextLazy.value

    fun tintMenuItem(
        menu: Menu?,
        itemId: Int,
        @ColorRes colorRes: Int,
    ) {
        // The menu must not be null and the found item must have an icon. Wrapping the icon lets
        // it be tinted before it is set back on the item.
        menu!!.findItem(itemId)?.let { menuItem ->
            val icon = DrawableCompat.wrap(menuItem.icon!!)
            icon.setTint(context, colorRes)
            menuItem.icon = icon
        }
    }

    fun setMenuItemTitleColor(menu: Menu?, itemId: Int, @ColorRes colorRes: Int) {
        menu!!.findItem(itemId)?.let { menuItem ->
            // Create a SpannableString from the menu item's title.
            val spannableTitle = SpannableString(menuItem.title)

            // Set the text color of the SpannableString.
            spannableTitle.setSpan(
                ForegroundColorSpan(context.getContextCompatColor(colorRes)),
                0,
                spannableTitle.length,
                0
            )

            // Set the modified title back to the menu item.
            menuItem.title = spannableTitle
        }
    }
}
