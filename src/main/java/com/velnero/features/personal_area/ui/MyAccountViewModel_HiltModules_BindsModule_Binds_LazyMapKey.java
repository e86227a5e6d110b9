/*
 * Holds MyAccountViewModel's fully qualified class name as a string key, beside a static field of
 * that class type.
 */
package com.velnero.features.personal_area.ui;

public final class MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velnero.features.personal_area.ui.MyAccountViewModel";
}
