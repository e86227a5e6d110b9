/*
 * Holds the class name that serves as the lazy map key of BindsModule's bind method.
 */
package com.mibeno.tv.media3.ui.watchnext;

public final class WatchNextViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static WatchNextViewModel keepFieldType;

  public static String lazyClassKeyName = "com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel";
}
