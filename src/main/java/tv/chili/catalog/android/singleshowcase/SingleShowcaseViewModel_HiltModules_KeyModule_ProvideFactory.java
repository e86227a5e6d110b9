/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>, and both get() and the static provide
 * always yield true. create returns one shared instance held in InstanceHolder, which is built
 * when that holder class is first loaded.
 */
package tv.chili.catalog.android.singleshowcase;

import dagger.internal.Factory;

public final class SingleShowcaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SingleShowcaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SingleShowcaseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SingleShowcaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleShowcaseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
