/*
 * Maps each icon slot of IconsInterface to an Android drawable resource ID from R, stored as a
 * plain Int. Several slots reuse the ID of another slot instead of naming a drawable. logo and the
 * menu slots hold -1 instead of an R.drawable ID.
 */
package tv.core.klimt.theme

import tv.core.klimt.R

class AppIcons : IconsInterface {
    /**
     * -1 is not an R.drawable ID, so callers reading logo or the menu slots cannot treat the value
     * as a loadable drawable.
     */
    override val logo = -1

    override val wishlistEmpty = R.drawable.ic_wishlist_empty
    override val wishlistFull = R.drawable.ic_wishlist_full
    override val download = R.drawable.ic_download
    /**
     * An alias like this one copies the Int of the property it names. Changing download therefore
     * also changes downloadAvailable, and through it downloadEmpty.
     */
    override val downloadAvailable = download
    override val downloadPending = R.drawable.ic_download_resume
    override val downloadPause = R.drawable.ic_download_pause
    override val downloadStop = downloadPause
    /**
     * downloadResume and downloadPending both resolve to ic_download_resume, and downloadStop uses
     * the same drawable as downloadPause.
     */
    override val downloadResume = downloadPending
    override val downloadError = R.drawable.ic_download_error
    override val downloadCompleted = R.drawable.ic_download_completed
    override val chromeCast = R.drawable.ic_chromecast
    override val chromeCastConnected = R.drawable.ic_chromecast_connected
    override val productOptionPreorder = R.drawable.ic_product_option_preorder
    override val productOptionBuy = R.drawable.ic_product_option_buy
    override val productOptionRent = R.drawable.ic_product_option_rent
    override val add = R.drawable.ic_add_black_24dp
    override val toolbarCart = R.drawable.ic_toolbar_cart
    val ToolbarSearch = toolbarCart
    override val livePatch = R.drawable.ic_live_patch
    override val menuHome = -1
    override val menuArchive = -1
    override val menuOriginals = -1
    /**
     * Members without override, like this one, are not part of IconsInterface. They are reachable
     * only through an AppIcons reference, not through KlimtTheme.icons.
     */
    val menuSearch = -1
    val menuMyChili = -1
    override val menuEsplora = -1
    val menuWishlist = -1
    val menuCart = -1
    override val menuAccount = -1
    override val menuSettings = -1
    override val menuLogout = -1
    override val play = R.drawable.ic_icon_button_play
    override val microphone = R.drawable.ic_microphone
    override val searchEmpty = R.drawable.ic_cancel
    override val downloadEmpty = downloadAvailable
    override val info = R.drawable.ic_info
    override val notifications = R.drawable.ic_notifications
    val check = R.drawable.ic_icon_check
    override val chevronRight = R.drawable.ic_chevron_right
    override val iconArchiveFilters = R.drawable.ic_tabler_adjustment
    override val iconDropDownClosed = R.drawable.ic_caret_down
    override val iconDropDownOpen = R.drawable.ic_caret_up
    /**
     * iconCancel follows searchEmpty, which points at ic_cancel.
     */
    override val iconCancel = searchEmpty
    override val iconLiveScheduleSort = R.drawable.ic_sort
    val iconLiveSchedule = livePatch
    override val iconSignInRequired = R.drawable.ic_signin_req
}
