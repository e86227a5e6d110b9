/*
 * Holds integer identifiers for the episode and season counter plurals.
 */
package tv.chili.android.fifacommon;

public abstract class R$plurals {
  public static int episodes_counter = 2131886082;

  public static int seasons_counter = 2131886086;
}
