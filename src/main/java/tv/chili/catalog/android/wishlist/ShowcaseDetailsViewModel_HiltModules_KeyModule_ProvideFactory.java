/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>, and both get() and the static provide
 * always return true. create hands out a single instance held in InstanceHolder, which is built
 * when that holder class first loads.
 */
package tv.chili.catalog.android.wishlist;

import dagger.internal.Factory;

public final class ShowcaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShowcaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShowcaseDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ShowcaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowcaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
