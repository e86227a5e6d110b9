package tv.chili.catalog.android.chilling.viewmodel;

import android.content.Context;

import he.a_2;

import tv.chili.catalog.android.chilling.repository.ChillingRepository;

/**
 * Builds ChillingCinemaFilterViewModel from two providers. Nothing is resolved until get() runs.
 */
public final class ChillingCinemaFilterViewModel_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 chillingRepositoryProvider;

  public ChillingCinemaFilterViewModel_Factory(a_2 contextProvider,
      a_2 chillingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.chillingRepositoryProvider = chillingRepositoryProvider;
  }

  /**
   * Each call resolves both providers, context first, and builds a new view model. A provider of
   * the wrong type fails here with ClassCastException.
   */
  @Override
  public ChillingCinemaFilterViewModel get() {
    return newInstance((Context) contextProvider.get(), (ChillingRepository) chillingRepositoryProvider.get());
  }

  public static ChillingCinemaFilterViewModel_Factory create(a_2 contextProvider,
      a_2 chillingRepositoryProvider) {
    return new ChillingCinemaFilterViewModel_Factory(contextProvider, chillingRepositoryProvider);
  }

  /**
   * Takes both dependencies directly and skips the providers.
   */
  public static ChillingCinemaFilterViewModel newInstance(Context context,
      ChillingRepository chillingRepository) {
    return new ChillingCinemaFilterViewModel(context, chillingRepository);
  }
}
