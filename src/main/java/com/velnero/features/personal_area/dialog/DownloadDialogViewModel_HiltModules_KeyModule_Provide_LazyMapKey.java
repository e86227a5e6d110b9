/*
 * Keeps DownloadDialogViewModel's fully qualified class name as a string key, plus a static field
 * of that class type.
 */
package com.velnero.features.personal_area.dialog;

public final class DownloadDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DownloadDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velnero.features.personal_area.dialog.DownloadDialogViewModel";
}
