package tv.chili.catalog.android.menu

/**
 * A data object representing item inside menu
 *
 * @property menuItemId values of attached with item
 * @property menuItemLabel title of menu item
 * @property menuItemLabelRes resource id of the title of menu item
 */
interface MenuItem {
    val menuItemId: Long
    /**
     * Both labels default to null, so an item that overrides neither has no title.
     */
    val menuItemLabel: String? get() = null
    val menuItemLabelRes: Int? get() = null
}
