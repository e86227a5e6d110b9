/*
 * Groups sixteen static int fields: a play-not-allowed dialog message, four entries ending in _key
 * and one bandwidth default for settings and preferences, and eleven next-episode and watch-next
 * entries. Callers should use the field names; the numbers are opaque and identify each entry
 * only.
 */
package com.mibeno.tv.media3;

public abstract class R$string {
  public static int dialog_play_not_allowed_message = 2132017728;

  public static int general_player_setting_bandwidth_key = 2132017937;

  public static int next_episode = 2132018489;

  public static int next_episode_back_to_season = 2132018490;

  public static int next_episode_keep_watching = 2132018491;

  public static int prefs_key = 2132018629;

  public static int settings_streaming_bandwidth_default = 2132018733;

  public static int settings_streaming_bandwidth_limit_key = 2132018735;

  public static int settings_streaming_bandwidth_only_wifi_key = 2132018739;

  public static int watch_next_back = 2132019080;

  public static int watch_next_cancel = 2132019081;

  public static int watch_next_more_videos = 2132019082;

  public static int watch_next_play_now = 2132019084;

  public static int watch_next_watch_next = 2132019085;

  public static int watch_next_watch_next_in = 2132019086;

  public static int watch_next_you_might_also_like = 2132019087;
}
