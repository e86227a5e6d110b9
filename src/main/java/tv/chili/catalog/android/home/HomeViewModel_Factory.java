/*
 * Builds a HomeViewModel from eight collaborators, each held as a Provider. They include showcase
 * and content-details use cases, a KPI tracker, a deep-link store and the local configuration
 * source. get resolves every provider and hands the results by position to newInstance, which
 * calls the view model's constructor, while create is a static alias for this factory's
 * constructor. No state is kept beyond the providers, so every get call yields a fresh view model.
 */
package tv.chili.catalog.android.home;

import com.mibeno.plus.kpi.KpiTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;
import tv.chili.common.android.libs.deep_link.DeepLinkStore;
import tv.chili.common.android.libs.utils.AuthUtils;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The fields are assigned once in the constructor and are listed in the order newInstance takes
   * its parameters.
   */
  private final Provider<GetHomeShowcasesUseCase> homeShowcaseUseCaseProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  private final Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider;

  private final Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider;

  /**
   * The same ContentDetailsUseCase type also feeds the content-details view model's factory; here
   * it is passed fifth, as getContentDetailsUseCase.
   */
  private final Provider<ContentDetailsUseCase> getContentDetailsUseCaseProvider;

  private final Provider<KpiTracker> kpiTrackerProvider;

  private final Provider<DeepLinkStore> deepLinkStoreProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  /**
   * Only stores the providers and queries none of them before get, so building the factory creates
   * no use cases.
   */
  public HomeViewModel_Factory(Provider<GetHomeShowcasesUseCase> homeShowcaseUseCaseProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<ContentDetailsUseCase> getContentDetailsUseCaseProvider,
      Provider<KpiTracker> kpiTrackerProvider, Provider<DeepLinkStore> deepLinkStoreProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    this.homeShowcaseUseCaseProvider = homeShowcaseUseCaseProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
    this.getShowcaseUseCaseProvider = getShowcaseUseCaseProvider;
    this.getContentDetailsUseCaseProvider = getContentDetailsUseCaseProvider;
    this.kpiTrackerProvider = kpiTrackerProvider;
    this.deepLinkStoreProvider = deepLinkStoreProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried from the home showcases
    // use case through to the configuration data source. A throwing provider stops the sequence,
    // and no view model is built.
    return newInstance(homeShowcaseUseCaseProvider.get(), authUtilsProvider.get(), getShowcaseChildrenUseCaseProvider.get(), getShowcaseUseCaseProvider.get(), getContentDetailsUseCaseProvider.get(), kpiTrackerProvider.get(), deepLinkStoreProvider.get(), configurationLocalDatasourceProvider.get());
  }

  /**
   * Performs no validation, so a null provider passes through and fails only when get dereferences
   * it.
   */
  public static HomeViewModel_Factory create(
      Provider<GetHomeShowcasesUseCase> homeShowcaseUseCaseProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<ContentDetailsUseCase> getContentDetailsUseCaseProvider,
      Provider<KpiTracker> kpiTrackerProvider, Provider<DeepLinkStore> deepLinkStoreProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    return new HomeViewModel_Factory(homeShowcaseUseCaseProvider, authUtilsProvider, getShowcaseChildrenUseCaseProvider, getShowcaseUseCaseProvider, getContentDetailsUseCaseProvider, kpiTrackerProvider, deepLinkStoreProvider, configurationLocalDatasourceProvider);
  }

  /**
   * Parameter order must track HomeViewModel's constructor, and any change there has to be
   * repeated in newInstance, get, create and this factory's constructor.
   */
  public static HomeViewModel newInstance(GetHomeShowcasesUseCase homeShowcaseUseCase,
      AuthUtils authUtils, GetShowcaseChildrenUseCase getShowcaseChildrenUseCase,
      GetShowcaseUseCase getShowcaseUseCase, ContentDetailsUseCase getContentDetailsUseCase,
      KpiTracker kpiTracker, DeepLinkStore deepLinkStore,
      ConfigurationLocalDatasource configurationLocalDatasource) {
    return new HomeViewModel(homeShowcaseUseCase, authUtils, getShowcaseChildrenUseCase, getShowcaseUseCase, getContentDetailsUseCase, kpiTracker, deepLinkStore, configurationLocalDatasource);
  }
}
