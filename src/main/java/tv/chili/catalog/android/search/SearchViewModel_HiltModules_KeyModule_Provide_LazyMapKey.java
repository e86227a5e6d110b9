/*
 * Key string must equal SearchViewModel's qualified name; the field keeps that type referenced.
 */
package tv.chili.catalog.android.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.catalog.android.search.SearchViewModel";
}
