/*
 * Holds the integer identifier of the single raw resource liveloading.
 */
package tv.chili.android.fifacommon;

public abstract class R$raw {
  public static int liveloading = 2131951629;
}
