/*
 * Builds ExploreViewModel instances from a Configuration provider and a GetShowcaseChildrenUseCase
 * provider. create stores both providers, and each get call reads one value from each and passes
 * them to newInstance, which calls the constructor.
 */
package tv.chili.android.genericmobile.explore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.services.data.configuration.Configuration;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider;

  private ExploreViewModel_Factory(Provider<Configuration> configurationProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider) {
    this.configurationProvider = configurationProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Both providers are read on every get, in constructor argument order, so whether two view
    // models share a Configuration depends on how that provider is scoped, not on this factory.
    return newInstance(configurationProvider.get(), getShowcaseChildrenUseCaseProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<Configuration> configurationProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider) {
    return new ExploreViewModel_Factory(configurationProvider, getShowcaseChildrenUseCaseProvider);
  }

  /**
   * Static so a caller holding already resolved values can build the view model without any
   * Provider.
   */
  public static ExploreViewModel newInstance(Configuration configuration,
      GetShowcaseChildrenUseCase getShowcaseChildrenUseCase) {
    return new ExploreViewModel(configuration, getShowcaseChildrenUseCase);
  }
}
