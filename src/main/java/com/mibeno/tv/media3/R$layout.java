/*
 * Holds one static int field, player, read by name.
 */
package com.mibeno.tv.media3;

public abstract class R$layout {
  public static int player = 2131624240;
}
