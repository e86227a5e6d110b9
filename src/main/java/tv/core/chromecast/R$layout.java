/*
 * Integer resource ID of the mini controller layout, passed to Android layout inflation or lookup.
 */
package tv.core.chromecast;

public abstract class R$layout {
  public static int cast_minicontroller_layout_single = 2131623974;
}
