/*
 * Groups eight static int fields under drawable names, among them play, pause, live and cancel
 * icons; callers should use the field names, since the numbers are opaque.
 */
package com.mibeno.tv.media3;

public abstract class R$drawable {
  public static int ic_cancel = 2131231332;

  public static int ic_live = 2131231436;

  public static int ic_not_live = 2131231602;

  public static int ic_pause_white_18px = 2131231607;

  public static int ic_play_arrow_white_18px = 2131231610;

  public static int live_patch_background_drawable = 2131231713;

  public static int placeholder_landscape = 2131231950;

  public static int tabler_icon_chevron_left = 2131232005;
}
