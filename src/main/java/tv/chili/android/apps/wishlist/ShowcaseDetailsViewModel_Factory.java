/*
 * Creates ShowcaseDetailsViewModel instances for dependency injection, taking a
 * ContentDetailsUseCase and a ConfigurationLocalDatasource from providers each time get() runs.
 */
package tv.chili.android.apps.wishlist;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class ShowcaseDetailsViewModel_Factory implements Factory<ShowcaseDetailsViewModel> {
  private final Provider<ContentDetailsUseCase> detailUseCaseProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  public ShowcaseDetailsViewModel_Factory(Provider<ContentDetailsUseCase> detailUseCaseProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
  }

  @Override
  public ShowcaseDetailsViewModel get() {
    // Both providers are queried on every call, and no view model is cached here, so each instance
    // gets whatever those bindings return at that moment.
    return newInstance(detailUseCaseProvider.get(), configurationLocalDatasourceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ShowcaseDetailsViewModel_Factory create(
      Provider<ContentDetailsUseCase> detailUseCaseProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    return new ShowcaseDetailsViewModel_Factory(detailUseCaseProvider, configurationLocalDatasourceProvider);
  }

  /**
   * Arguments are forwarded in constructor order: the use case first, then the configuration
   * datasource.
   */
  public static ShowcaseDetailsViewModel newInstance(ContentDetailsUseCase detailUseCase,
      ConfigurationLocalDatasource configurationLocalDatasource) {
    return new ShowcaseDetailsViewModel(detailUseCase, configurationLocalDatasource);
  }
}
