/*
 * Supplies MediaRouteViewModel's key-set flag as a boxed Boolean. create always returns the single
 * instance that InstanceHolder builds when that holder class is first loaded. Both get and the
 * static provide forward to KeyModule.provide.
 */
package tv.core.chromecast;

import dagger.internal.Factory;

public final class MediaRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaRouteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MediaRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaRouteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
