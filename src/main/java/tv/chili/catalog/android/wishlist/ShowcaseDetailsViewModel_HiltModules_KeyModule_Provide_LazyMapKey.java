/*
 * Gives the same class-name string key, used here for the KeyModule provide entry in Hilt's lazy
 * map.
 */
package tv.chili.catalog.android.wishlist;

public final class ShowcaseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShowcaseDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel";
}
