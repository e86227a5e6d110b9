package tv.chili.common.android.libs.configuration;

/**
 * Holds DeveloperModeViewModel's fully qualified name as the string form of the BindsModule map
 * key, with a field typed to that class.
 */
public final class DeveloperModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "tv.chili.common.android.libs.configuration.DeveloperModeViewModel";

  static DeveloperModeViewModel keepFieldType;
}
