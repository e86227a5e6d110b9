/*
 * Holds the class name that serves as the lazy map key of KeyModule's provide method.
 */
package com.mibeno.tv.media3.ui.watchnext;

public final class WatchNextViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WatchNextViewModel keepFieldType;

  public static String lazyClassKeyName = "com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel";
}
