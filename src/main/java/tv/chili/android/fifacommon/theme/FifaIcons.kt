/*
 * Supplies the drawable resource ids for every icon slot the shared klimt UI asks for through
 * IconsInterface, plus a few extra non-override ids for app-only screens. Each value is a fixed
 * resource reference set once at construction, so callers just read properties and get the id to
 * inflate. Most ids come from this module's R, while a few, such as the live patch and sign-in
 * icons, are read through KlimtR. Several slots deliberately share one drawable, so changing a
 * resource changes every state that points at it.
 */
package tv.chili.android.fifacommon.theme

import tv.chili.android.fifacommon.R
import tv.core.klimt.R as KlimtR
import tv.core.klimt.theme.IconsInterface

/**
 * Icons to be used app wide
 */
class FifaIcons : IconsInterface {
    ///////// MISC ///////////
    override val logo: Int = R.drawable.logo_fifa
    override val wishlistEmpty: Int = R.drawable.ic_wishlist_empty
    override val wishlistFull: Int = R.drawable.ic_wishlist_full
    override val download: Int = R.drawable.ic_download
    /**
     * Available and idle download states show the same image.
     */
    override val downloadAvailable: Int = R.drawable.ic_download
    /**
     * Pending shares the resume drawable with downloadResume below, and downloadStop shares the
     * pause drawable with downloadPause.
     */
    override val downloadPending: Int = R.drawable.ic_download_resume
    override val downloadPause: Int = R.drawable.ic_download_pause
    override val downloadStop: Int = R.drawable.ic_download_pause
    override val downloadResume: Int = R.drawable.ic_download_resume
    override val downloadError: Int = R.drawable.ic_download_error
    override val downloadCompleted: Int = R.drawable.ic_download_completed
    override val chromeCast: Int = R.drawable.ic_chromecast
    override val chromeCastConnected: Int = R.drawable.ic_chromecast_connected
    /**
     * The Int type is inferred here from the R.drawable constant, as for the next two slots.
     */
    override val productOptionPreorder = R.drawable.ic_product_option_preorder
    override val productOptionBuy = R.drawable.ic_product_option_buy
    override val productOptionRent = R.drawable.ic_product_option_rent
    override val add: Int = R.drawable.ic_add_black_24dp

    ///////// TOOLBAR ///////////
    override val toolbarCart: Int = R.drawable.ic_toolbar_cart

    /**
     * Toolbar search icon.
     */
    val ToolbarSearch: Int = R.drawable.icon_menu_search

    ///////// ICONS_LIVE_PATCH ///////////
    override val livePatch: Int = KlimtR.drawable.ic_live_patch

    ///////// MENU ///////////
    // Primary navigation items
    override val menuHome: Int = R.drawable.icon_menu_home
    override val menuArchive: Int = R.drawable.icon_menu_archive
    override val menuOriginals: Int = R.drawable.icon_menu_originals

    // Search (represented as icon_menu_search in menu)
    val menuSearch: Int = ToolbarSearch

    // Account and user menu items
    val menuMyChili: Int = R.drawable.ic_icon_tv_menu_my_chili
    override val menuEsplora: Int = R.drawable.ic_icon_tv_menu_esplora
    val menuWishlist: Int = R.drawable.ic_icon_tv_menu_esplora
    val menuCart: Int = R.drawable.ic_icon_tv_menu_discount_code
    override val menuAccount: Int = R.drawable.ic_icon_my_account

    // Settings, Logout
    override val menuSettings: Int = R.drawable.icon_menu_settings
    override val menuLogout: Int = R.drawable.ic_icon_tv_menu_logout

    ///////// CARDS ///////////
    override val play: Int = R.drawable.ic_icon_button_play
    override val microphone: Int = R.drawable.ic_microphone
    override val searchEmpty: Int = R.drawable.empty_icon

    override val downloadEmpty: Int = R.drawable.ic_no_content_download
    override val info: Int = R.drawable.ic_info
    override val notifications: Int = R.drawable.ic_notifications
    /**
     * Read through KlimtR, so this id belongs to the klimt library's resources, not this module's.
     */
    override val iconSignInRequired: Int = KlimtR.drawable.ic_signin_req
    /**
     * Reads ic_live_patch from this module's R, while livePatch above reads the same name through
     * KlimtR.
     */
    val iconLiveSchedule: Int = R.drawable.ic_live_patch
    val check: Int = R.drawable.ic_icon_check
    
    ///////// ARCHIVE ///////////
    override val chevronRight: Int = R.drawable.ic_chevron_right
    override val iconArchiveFilters: Int = R.drawable.ic_tabler_adjustment
    /**
     * Closed and open drop-down states use separate caret drawables, so both must be kept when
     * restyling.
     */
    override val iconDropDownClosed: Int = R.drawable.ic_caret_down
    override val iconDropDownOpen: Int = R.drawable.ic_caret_up
    override val iconCancel: Int = R.drawable.ic_cancel
    override val iconLiveScheduleSort: Int = R.drawable.ic_sort
}
