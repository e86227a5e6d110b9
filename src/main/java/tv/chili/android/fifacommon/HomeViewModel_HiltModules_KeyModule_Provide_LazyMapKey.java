package tv.chili.android.fifacommon;

/**
 * A utility class to avoid a compile time dependency on {@link tv.chili.android.fifacommon.HomeViewModel}.
 */
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A field typed as {@link tv.chili.android.fifacommon.HomeViewModel} to prevent the class from being
   * removed by proguard.
   */
  static HomeViewModel keepFieldType;

  /**
   * The lazy class name to be used as the map key.
   */
  public static String lazyClassKeyName = "tv.chili.android.fifacommon.HomeViewModel";
}
