/*
 * Integer resource ID for the media route menu item, used to find that item in an inflated menu.
 */
package tv.core.chromecast;

public abstract class R$id {
  public static int media_route_menu_item = 2131428178;
}
