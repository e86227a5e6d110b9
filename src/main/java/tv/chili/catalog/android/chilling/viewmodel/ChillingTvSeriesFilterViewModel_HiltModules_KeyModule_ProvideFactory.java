package tv.chili.catalog.android.chilling.viewmodel;

import he.a_2;

import pd.b_2;

public final class ChillingTvSeriesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns one shared instance, created lazily when the holder class first loads.
   */
  public static ChillingTvSeriesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the key string through b_2.c before returning it.
   */
  public static String provide() {
    return b_2.c(ChillingTvSeriesFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChillingTvSeriesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChillingTvSeriesFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
