/*
 * Keeps LiveScheduleDetailViewModel's qualified class name as a string key, along with a field of
 * its type.
 */
package tv.chili.android.liveschedule.ui;

public final class LiveScheduleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LiveScheduleDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel";
}
