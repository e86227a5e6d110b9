/*
 * Contract an implementation fills to decide which menu entries appear.
 */
package tv.chili.common.android.libs.menu

interface MenuBuilder {
    fun showAccountItem(): Boolean
    fun listOfStaticItems(): List<MenuItemType>
}
