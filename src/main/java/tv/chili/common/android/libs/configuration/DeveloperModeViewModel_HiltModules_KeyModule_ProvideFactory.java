/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of Boolean. create returns one shared
 * instance, and get returns the boxed constant true.
 */
package tv.chili.common.android.libs.configuration;

import dagger.internal.Factory;

public final class DeveloperModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeveloperModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeveloperModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first reads it, relying on JVM
   * class initialization to run that setup once.
   */
  public static final class InstanceHolder {
    static final DeveloperModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperModeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
