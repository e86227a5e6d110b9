/*
 * Keeps MyOrdersViewModel's fully qualified class name as a string key, plus a static field of
 * that type.
 */
package com.velnero.features.personal_area.ui;

public final class MyOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyOrdersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velnero.features.personal_area.ui.MyOrdersViewModel";
}
