/*
 * Holds ExploreViewModel's fully qualified name as lazyClassKeyName, and keepFieldType, typed
 * ExploreViewModel and set to null, keeps that class referenced.
 */
package tv.chili.android.genericmobile.explore;

public final class ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ExploreViewModel keepFieldType = null;

  public static String lazyClassKeyName = "tv.chili.android.genericmobile.explore.ExploreViewModel";
}
