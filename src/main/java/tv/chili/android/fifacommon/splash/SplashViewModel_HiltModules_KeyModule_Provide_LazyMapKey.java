/*
 * Holds the SplashViewModel class-name string used as the lazy key for its KeyModule entry.
 */
package tv.chili.android.fifacommon.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  @SuppressWarnings("unused")
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "tv.chili.android.fifacommon.splash.SplashViewModel";
}
