/*
 * Exposes CatalogueViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean, with
 * get and the static provide both forwarding to it. create returns the single InstanceHolder
 * instance, which the JVM initializes on first access; the factory has no fields, so one instance
 * serves every caller.
 */
package tv.chili.catalog.android.archive.ui;

import dagger.internal.Factory;

public final class CatalogueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogueViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CatalogueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
