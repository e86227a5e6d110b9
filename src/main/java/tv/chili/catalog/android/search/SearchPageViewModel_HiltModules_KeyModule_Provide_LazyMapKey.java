/*
 * Key string must equal SearchPageViewModel's qualified name; the field keeps that type
 * referenced.
 */
package tv.chili.catalog.android.search;

public final class SearchPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchPageViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.catalog.android.search.SearchPageViewModel";
}
