package com.mibeno.tv.media3.ui;

public final class PlayBackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field keeps PlayBackViewModel reachable so the string key stays valid.
   */
  static PlayBackViewModel keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.mibeno.tv.media3.ui.PlayBackViewModel";
}
