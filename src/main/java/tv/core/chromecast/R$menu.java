/*
 * Integer resource ID of the expanded controls menu, passed to Android menu inflation.
 */
package tv.core.chromecast;

public abstract class R$menu {
  public static int chromecast_expanded_controls_menu = 2131755008;
}
