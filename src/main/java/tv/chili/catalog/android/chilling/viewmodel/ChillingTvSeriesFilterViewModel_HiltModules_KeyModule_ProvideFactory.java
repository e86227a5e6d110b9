/*
 * Offers KeyModule's class-name key as a Dagger Factory of String, using one shared instance for
 * all users.
 */
package tv.chili.catalog.android.chilling.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChillingTvSeriesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChillingTvSeriesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded the first time create() runs, so the single instance is built then
    // and every later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the key string through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static String provide() {
    // The check throws NullPointerException on a null key; KeyModule returns a string literal
    // here, so it passes.
    return Preconditions.checkNotNullFromProvides(ChillingTvSeriesFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChillingTvSeriesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChillingTvSeriesFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
