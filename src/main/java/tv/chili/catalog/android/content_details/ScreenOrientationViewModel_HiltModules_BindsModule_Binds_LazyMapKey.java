/*
 * Class-name key for the view model map binding; the string must match
 * ScreenOrientationViewModel's fully qualified name.
 */
package tv.chili.catalog.android.content_details;

public final class ScreenOrientationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScreenOrientationViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.catalog.android.content_details.ScreenOrientationViewModel";
}
