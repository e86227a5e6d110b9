package tv.chili.catalog.android.chilling.viewmodel;

import he.a_2;

import pd.b_2;

public final class ChillingCinemaFilterViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same shared instance. The holder class creates it on first use.
   */
  public static ChillingCinemaFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the key string through b_2.c before returning it.
   */
  public static String provide() {
    return b_2.c(ChillingCinemaFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChillingCinemaFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChillingCinemaFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
