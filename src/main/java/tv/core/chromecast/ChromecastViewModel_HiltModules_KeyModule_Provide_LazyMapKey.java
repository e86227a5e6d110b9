/*
 * Stores the class name string for ChromecastViewModel's key-set entry and a field typed to that
 * view model.
 */
package tv.core.chromecast;

public final class ChromecastViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "tv.core.chromecast.ChromecastViewModel";

  static ChromecastViewModel keepFieldType;
}
