/*
 * Integer resource IDs for this package's strings, including prefs_key, the subtitle labels and
 * the language and subtitle selection texts. Code passes these IDs to Android resource lookups
 * such as getString instead of embedding the text.
 */
package tv.core.chromecast;

public abstract class R$string {
  public static int debug_choice_chromecast_appid_key = 2132017703;

  public static int player_captions_subtitles = 2132018593;

  public static int player_disabled_subtitles = 2132018594;

  public static int prefs_key = 2132018629;

  public static int txt_select_language = 2132018894;

  public static int txt_select_subtitle = 2132018898;
}
