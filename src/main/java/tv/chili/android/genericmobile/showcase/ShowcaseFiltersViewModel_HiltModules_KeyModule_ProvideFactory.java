/*
 * Serves the ShowcaseFiltersViewModel key string as a Dagger factory. create always returns one
 * shared instance, held in a nested class so it is built on first use. provide checks that the key
 * is not null before returning it.
 */
package tv.chili.android.genericmobile.showcase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowcaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowcaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowcaseFiltersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading builds INSTANCE the first time create touches this holder, so no explicit
   * locking is needed.
   */
  private static final class InstanceHolder {
    private static final ShowcaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowcaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
