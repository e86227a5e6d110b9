/*
 * Holds one static int field, normal_margin, read by name.
 */
package com.mibeno.tv.media3;

public abstract class R$dimen {
  public static int normal_margin = 2131166690;
}
