package tv.chili.android.liveschedule.ui;

/**
 * Holds the class key name of the view model provided by the key module.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "tv.chili.android.liveschedule.ui.LiveScheduleViewModel";

  // Typed as the view model so shrinking keeps its class name matching lazyClassKeyName.
  static LiveScheduleViewModel keepFieldType;
}
