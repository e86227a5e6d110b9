/*
 * Holds integer identifiers for drawable resources, one public static field per drawable name.
 * They cover icons for casting, downloads, purchase options, wishlist and toolbar controls, plus
 * landscape and portrait placeholders.
 */
package tv.core.klimt;

/**
 * Declared abstract so it is not instantiated; every member is static and read by name, for
 * example R$drawable.ic_chromecast.
 */
public abstract class R$drawable {
    /**
     * These fields are not final, so callers read their values at run time instead of having them
     * inlined as compile-time constants.
     */
    public static int ic_add_black_24dp = 2131231305;
    public static int ic_cancel = 2131231332;
    public static int ic_caret_down = 2131231333;
    public static int ic_caret_up = 2131231334;
    public static int ic_chevron_right = 2131231344;
    public static int ic_chromecast = 2131231348;
    public static int ic_chromecast_connected = 2131231349;
    public static int ic_download = 2131231365;
    public static int ic_download_completed = 2131231366;
    public static int ic_download_error = 2131231367;
    public static int ic_download_pause = 2131231368;
    public static int ic_download_resume = 2131231369;
    public static int ic_icon_button_play = 2131231415;
    public static int ic_icon_check = 2131231416;
    public static int ic_info = 2131231426;
    public static int ic_live_patch = 2131231437;
    public static int ic_microphone = 2131231457;
    public static int ic_notifications = 2131231604;
    public static int ic_product_option_buy = 2131231616;
    public static int ic_product_option_preorder = 2131231618;
    public static int ic_product_option_rent = 2131231619;
    public static int ic_signin_req = 2131231627;
    public static int ic_sort = 2131231628;
    public static int ic_tabler_adjustment = 2131231631;
    public static int ic_toolbar_cart = 2131231632;
    public static int ic_wishlist_empty = 2131231648;
    public static int ic_wishlist_full = 2131231649;
    public static int placeholder_landscape = 2131231950;
    public static int placeholder_portrait = 2131231952;
}
