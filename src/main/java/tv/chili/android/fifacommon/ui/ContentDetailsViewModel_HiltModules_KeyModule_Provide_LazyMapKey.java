/*
 * Holds the ContentDetailsViewModel class-name string used as the lazy key for the KeyModule
 * entry.
 */
package tv.chili.android.fifacommon.ui;

public final class ContentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  @SuppressWarnings("unused")
  static ContentDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.android.fifacommon.ui.ContentDetailsViewModel";
}
