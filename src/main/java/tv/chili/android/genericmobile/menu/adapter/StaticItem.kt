/*
 * Fixed menu entries, each tied to a string resource that also serves as its MenuItem label.
 */
package tv.chili.android.genericmobile.menu.adapter

import androidx.annotation.StringRes
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.menu.MenuItem
import tv.chili.common.android.libs.menu.MenuItemType

enum class StaticItem(@StringRes val label: Int) : MenuItem {
    WISHLIST(R.string.item_menu_wishlist),
    MY_CHILI(R.string.item_menu_my_chili),
    DOWNLOAD(R.string.item_menu_my_download),
    CHILI_CODE(R.string.item_menu_promotion),
    SETTINGS(R.string.action_settings),
    HELP(R.string.item_menu_help),
    LOGOUT(R.string.item_menu_logout);

    override val menuItemLabelRes: Int?
        get() = label

    /**
     * Adds the resource id to the hash of the constant's name, giving DiffUtil an id for each
     * entry.
     */
    override val menuItemId: Long
        get() = label.hashCode().toLong() + name.hashCode().toLong()

    companion object {
        // Matches by constant name; first throws NoSuchElementException when no entry has that
        // name.
        fun from(staticMenuItem: MenuItemType) = values().first { staticMenuItem.name == it.name }
    }
}
