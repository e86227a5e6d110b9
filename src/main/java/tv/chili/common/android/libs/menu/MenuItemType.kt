/*
 * Lists every kind of menu entry that listOfStaticItems can return.
 */
package tv.chili.common.android.libs.menu

enum class MenuItemType {
    WISHLIST,
    MY_CHILI,
    DOWNLOAD,
    CHILI_CODE,
    SETTINGS,
    HELP,
    LOGOUT,
    LOGIN,
    CART,
    SEARCH,
    MY_ACCOUNT,
    CATALOGUE,
    SHOWCASE,
    HOME,
    NOTIFICATIONS,
    LIVE_SCHEDULE
}
