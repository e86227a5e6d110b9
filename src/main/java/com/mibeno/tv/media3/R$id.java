/*
 * Groups thirteen static int fields, twelve prefixed exo_ and one named exoview; code should refer
 * to them by field name, as the raw numbers carry no meaning of their own.
 */
package com.mibeno.tv.media3;

public abstract class R$id {
  public static int exo_audio_track_custom = 2131427840;

  public static int exo_bottom_bar = 2131427842;

  public static int exo_controller = 2131427847;

  public static int exo_duration = 2131427850;

  public static int exo_fullscreen = 2131427856;

  public static int exo_live_indicator = 2131427859;

  public static int exo_live_position = 2131427860;

  public static int exo_play_pause = 2131427871;

  public static int exo_position = 2131427873;

  public static int exo_progress = 2131427875;

  public static int exo_separator = 2131427880;

  public static int exo_subtitles = 2131427887;

  public static int exoview = 2131427893;
}
