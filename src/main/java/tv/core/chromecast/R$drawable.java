/*
 * Integer resource IDs for the two cast drawables, passed to Android resource lookups rather than
 * read as numbers.
 */
package tv.core.chromecast;

public abstract class R$drawable {
  public static int ic_cast_lang = 2131231337;

  public static int ic_cast_sub = 2131231338;
}
