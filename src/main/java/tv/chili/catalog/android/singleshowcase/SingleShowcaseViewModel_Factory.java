/*
 * Builds SingleShowcaseViewModel instances that need a showcase id known only at call time, plus
 * four injected dependencies. create stores the four providers. get(showcaseId) asks each provider
 * for a value at that moment and passes them with the id to newInstance, which calls the view
 * model constructor. Unlike the other factories here it does not implement Factory, because get
 * takes an argument. It is reached through SingleShowcaseViewModel_AssistedFactory_Impl.
 */
package tv.chili.catalog.android.singleshowcase;

import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase;
import tv.chili.services.data.configuration.Configuration;

public final class SingleShowcaseViewModel_Factory {
  private final Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider;

  private final Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider;

  private final Provider<GetShowcaseVideoAssetUseCase> getShowcaseVideoAssetUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private SingleShowcaseViewModel_Factory(Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<GetShowcaseVideoAssetUseCase> getShowcaseVideoAssetUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    this.getShowcaseUseCaseProvider = getShowcaseUseCaseProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
    this.getShowcaseVideoAssetUseCaseProvider = getShowcaseVideoAssetUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Providers are queried on every call, so any provider without scoping yields new use case or
   * configuration objects for each view model built.
   */
  public SingleShowcaseViewModel get(String showcaseId) {
    return newInstance(showcaseId, getShowcaseUseCaseProvider.get(), getShowcaseChildrenUseCaseProvider.get(),getShowcaseVideoAssetUseCaseProvider.get(), configurationProvider.get());
  }

  public static SingleShowcaseViewModel_Factory create(
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<GetShowcaseVideoAssetUseCase> getShowcaseVideoAssetUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new SingleShowcaseViewModel_Factory(getShowcaseUseCaseProvider, getShowcaseChildrenUseCaseProvider, getShowcaseVideoAssetUseCaseProvider, configurationProvider);
  }

  /**
   * Static path that skips the providers so callers can pass ready instances; the argument order
   * matches the view model constructor.
   */
  public static SingleShowcaseViewModel newInstance(String showcaseId,
      GetShowcaseUseCase getShowcaseUseCase, GetShowcaseChildrenUseCase getShowcaseChildrenUseCase, GetShowcaseVideoAssetUseCase getShowcaseVideoAssetUseCase,
      Configuration configuration) {
    return new SingleShowcaseViewModel(showcaseId, getShowcaseUseCase, getShowcaseChildrenUseCase, getShowcaseVideoAssetUseCase, configuration);
  }
}
