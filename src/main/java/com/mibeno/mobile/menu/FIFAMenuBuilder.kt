/*
 * Menu configuration that lists only the settings, help and logout entries, in that order, and
 * keeps the account entry hidden.
 */
package com.mibeno.mobile.menu

import tv.chili.common.android.libs.menu.MenuBuilder
import tv.chili.common.android.libs.menu.MenuItemType

class FIFAMenuBuilder: MenuBuilder {

    override fun listOfStaticItems(): List<MenuItemType> {
        return listOf(
            MenuItemType.SETTINGS,
            MenuItemType.HELP,
            MenuItemType.LOGOUT
        )
    }

   override fun showAccountItem(): Boolean {
        return false
    }


}
