/*
 * Builds ChillingTvSeriesFilterViewModel objects for Dagger from a Context and a
 * ChillingRepository. The constructor stores two providers. Each get() call reads both providers
 * and passes the results to newInstance, which calls the view model constructor. Code that already
 * has both dependencies can call newInstance directly and skip the providers.
 */
package tv.chili.catalog.android.chilling.viewmodel;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.catalog.android.chilling.repository.ChillingRepository;

public final class ChillingTvSeriesFilterViewModel_Factory implements Factory<ChillingTvSeriesFilterViewModel> {
  private final Provider contextProvider;

  private final Provider chillingRepositoryProvider;

  public ChillingTvSeriesFilterViewModel_Factory(Provider contextProvider,
      Provider chillingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.chillingRepositoryProvider = chillingRepositoryProvider;
  }

  @Override
  public ChillingTvSeriesFilterViewModel get() {
    // Each call reads the context provider first, then the repository provider, and builds a new
    // view model; this class keeps nothing between calls.
    return newInstance((Context) contextProvider.get(), (ChillingRepository) chillingRepositoryProvider.get());
  }

  public static ChillingTvSeriesFilterViewModel_Factory create(Provider contextProvider,
      Provider chillingRepositoryProvider) {
    return new ChillingTvSeriesFilterViewModel_Factory(contextProvider, chillingRepositoryProvider);
  }

  public static ChillingTvSeriesFilterViewModel newInstance(Context context,
      ChillingRepository chillingRepository) {
    return new ChillingTvSeriesFilterViewModel(context, chillingRepository);
  }
}
