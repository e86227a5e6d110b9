/*
 * Holds one public static int identifier per drawable resource name, for code that looks drawables
 * up by id.
 */
package tv.chili.android.fifacommon;

/**
 * Abstract and made only of static fields, so it is never instantiated and serves as a namespace.
 */
public abstract class R$drawable {
  /**
   * These fields are not final, so they are not compile-time constants: they cannot be switch case
   * labels, and other classes read them at run time rather than copying the value in.
   */
  public static int empty_icon = 2131231215;

  /**
   * The assignments are plain writes, so any code could reassign an id at run time and every later
   * reader would see the new value.
   */
  public static int ic_add_black_24dp = 2131231305;

  public static int ic_cancel = 2131231332;

  public static int ic_caret_down = 2131231333;

  public static int ic_caret_up = 2131231334;

  public static int ic_chevron_right = 2131231344;

  public static int ic_chromecast = 2131231348;

  public static int ic_chromecast_connected = 2131231349;

  /**
   * The download-state drawables are separate fields with nothing grouping them; callers choose
   * which field matches a state.
   */
  public static int ic_download = 2131231365;

  public static int ic_download_completed = 2131231366;

  public static int ic_download_error = 2131231367;

  public static int ic_download_pause = 2131231368;

  public static int ic_download_resume = 2131231369;

  public static int ic_icon_button_play = 2131231415;

  public static int ic_icon_check = 2131231416;

  public static int ic_icon_my_account = 2131231417;

  public static int ic_icon_tv_menu_discount_code = 2131231421;

  public static int ic_icon_tv_menu_esplora = 2131231422;

  public static int ic_icon_tv_menu_logout = 2131231423;

  public static int ic_icon_tv_menu_my_chili = 2131231424;

  public static int ic_info = 2131231426;

  public static int ic_live_patch = 2131231437;

  public static int ic_microphone = 2131231457;

  public static int ic_no_content_download = 2131231598;

  public static int ic_notifications = 2131231604;

  public static int ic_pause_white_18px = 2131231607;

  public static int ic_play_arrow_white_18px = 2131231610;

  public static int ic_product_option_buy = 2131231616;

  public static int ic_product_option_preorder = 2131231618;

  public static int ic_product_option_rent = 2131231619;

  public static int ic_sort = 2131231628;

  public static int ic_tabler_adjustment = 2131231631;

  public static int ic_toolbar_cart = 2131231632;

  public static int ic_wishlist_empty = 2131231648;

  public static int ic_wishlist_full = 2131231649;

  public static int icon_menu_account = 2131231653;

  public static int icon_menu_archive = 2131231654;

  public static int icon_menu_home = 2131231655;

  public static int icon_menu_originals = 2131231657;

  public static int icon_menu_search = 2131231658;

  public static int icon_menu_settings = 2131231659;

  public static int logo_fifa = 2131231714;

  public static int placeholder_landscape = 2131231950;
}
