/*
 * Exposes KeyModule.provide as a Factory of Boolean. It holds no state, so create returns the same
 * lazily created instance and get boxes the constant true.
 */
package tv.chili.catalog.android.content_details;

import dagger.internal.Factory;

public final class ScreenOrientationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScreenOrientationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScreenOrientationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ScreenOrientationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenOrientationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
