/*
 * Keeps LiveScheduleSearchViewModel's qualified class name as a string key, along with a field of
 * its type.
 */
package tv.chili.android.liveschedule.ui;

public final class LiveScheduleSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LiveScheduleSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel";
}
