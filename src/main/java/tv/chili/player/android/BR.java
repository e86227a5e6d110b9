/*
 * Integer ids of data-binding properties, naming which bound property changed; 0 stands for all.
 */
package tv.chili.player.android;

public class BR {
  public static final int _all = 0;

  public static final int bufferedPosition = 1;

  public static final int duration = 2;

  public static final int isLive = 3;

  public static final int playback = 4;

  public static final int position = 5;

  public static final int utils = 6;
}
