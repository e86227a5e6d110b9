package com.mibeno.tv.media3.ui;

public final class PreparePlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed field keeps PreparePlaybackViewModel reachable so the string key stays valid.
   */
  static PreparePlaybackViewModel keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.mibeno.tv.media3.ui.PreparePlaybackViewModel";
}
