/*
 * Holds one static int field, textColorPrimary, read by name.
 */
package com.mibeno.tv.media3;

public abstract class R$color {
  public static int textColorPrimary = 2131100806;
}
