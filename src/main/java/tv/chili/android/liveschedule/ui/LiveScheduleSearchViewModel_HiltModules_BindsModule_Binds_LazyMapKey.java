/*
 * Holds LiveScheduleSearchViewModel's fully qualified name as a string map key, with a field typed
 * to that class.
 */
package tv.chili.android.liveschedule.ui;

public final class LiveScheduleSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LiveScheduleSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel";
}
