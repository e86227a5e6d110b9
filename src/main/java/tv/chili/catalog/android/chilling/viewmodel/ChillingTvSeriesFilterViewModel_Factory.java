package tv.chili.catalog.android.chilling.viewmodel;

import android.content.Context;

import he.a_2;

import tv.chili.catalog.android.chilling.repository.ChillingRepository;

/**
 * Builds ChillingTvSeriesFilterViewModel from two providers. Neither provider is resolved until
 * get() runs.
 */
public final class ChillingTvSeriesFilterViewModel_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 chillingRepositoryProvider;

  public ChillingTvSeriesFilterViewModel_Factory(a_2 contextProvider,
      a_2 chillingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.chillingRepositoryProvider = chillingRepositoryProvider;
  }

  /**
   * Every call resolves the context and then the repository, and returns a new view model. A
   * provider of the wrong type throws ClassCastException.
   */
  @Override
  public ChillingTvSeriesFilterViewModel get() {
    return newInstance((Context) contextProvider.get(), (ChillingRepository) chillingRepositoryProvider.get());
  }

  public static ChillingTvSeriesFilterViewModel_Factory create(a_2 contextProvider,
      a_2 chillingRepositoryProvider) {
    return new ChillingTvSeriesFilterViewModel_Factory(contextProvider, chillingRepositoryProvider);
  }

  /**
   * Takes both dependencies directly, without going through the providers.
   */
  public static ChillingTvSeriesFilterViewModel newInstance(Context context,
      ChillingRepository chillingRepository) {
    return new ChillingTvSeriesFilterViewModel(context, chillingRepository);
  }
}
