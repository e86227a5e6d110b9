/*
 * Stores the class name string for MediaRouteViewModel's binds entry and a field typed to that
 * view model.
 */
package tv.core.chromecast;

public final class MediaRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "tv.core.chromecast.MediaRouteViewModel";

  static MediaRouteViewModel keepFieldType;
}
