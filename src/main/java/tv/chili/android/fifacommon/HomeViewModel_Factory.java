/*
 * Builds HomeViewModel instances for Dagger. The factory holds one Provider per constructor
 * dependency, and each get() asks every provider for a value and passes the nine results, in
 * constructor order, to newInstance. Instances come only from create(), since the constructor is
 * private. newInstance can also be called directly with dependencies already in hand, bypassing
 * the providers.
 */
package tv.chili.android.fifacommon;

import com.mibeno.plus.kpi.KpiTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.login.services.FifaLoginServiceProvider;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentDetailsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;
import tv.chili.common.android.libs.deep_link.DeepLinkStore;
import tv.chili.common.android.libs.utils.AuthUtils;
import tv.chili.services.data.configuration.Configuration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each provider field supplies one HomeViewModel constructor argument; the factory never caches
  // what a provider returns.
  private final Provider<GetHomeShowcasesUseCase> homeShowcaseUseCaseProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  private final Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider;

  private final Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider;

  private final Provider<GetContentDetailsUseCase> getContentDetailsUseCaseProvider;

  private final Provider<FifaLoginServiceProvider> fifaLoginServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<KpiTracker> kpiTrackerProvider;

  private final Provider<DeepLinkStore> deepLinkStoreProvider;

  // Stores the providers without calling them, so no dependency is resolved until get().
  private HomeViewModel_Factory(Provider<GetHomeShowcasesUseCase> homeShowcaseUseCaseProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<GetContentDetailsUseCase> getContentDetailsUseCaseProvider,
      Provider<FifaLoginServiceProvider> fifaLoginServiceProvider,
      Provider<Configuration> configurationProvider, Provider<KpiTracker> kpiTrackerProvider,
      Provider<DeepLinkStore> deepLinkStoreProvider) {
    this.homeShowcaseUseCaseProvider = homeShowcaseUseCaseProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
    this.getShowcaseUseCaseProvider = getShowcaseUseCaseProvider;
    this.getContentDetailsUseCaseProvider = getContentDetailsUseCaseProvider;
    this.fifaLoginServiceProvider = fifaLoginServiceProvider;
    this.configurationProvider = configurationProvider;
    this.kpiTrackerProvider = kpiTrackerProvider;
    this.deepLinkStoreProvider = deepLinkStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call queries every provider again and builds a new HomeViewModel. Whether dependencies
    // are shared between view models depends on how each provider is scoped. Providers are called
    // left to right in argument order.
    return newInstance(homeShowcaseUseCaseProvider.get(), authUtilsProvider.get(), getShowcaseChildrenUseCaseProvider.get(), getShowcaseUseCaseProvider.get(), getContentDetailsUseCaseProvider.get(), fifaLoginServiceProvider.get(), configurationProvider.get(), kpiTrackerProvider.get(), deepLinkStoreProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetHomeShowcasesUseCase> homeShowcaseUseCaseProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<GetContentDetailsUseCase> getContentDetailsUseCaseProvider,
      Provider<FifaLoginServiceProvider> fifaLoginServiceProvider,
      Provider<Configuration> configurationProvider, Provider<KpiTracker> kpiTrackerProvider,
      Provider<DeepLinkStore> deepLinkStoreProvider) {
    // Passes the providers through by position; every parameter has a distinct type, so a
    // misordered call fails to compile.
    return new HomeViewModel_Factory(homeShowcaseUseCaseProvider, authUtilsProvider, getShowcaseChildrenUseCaseProvider, getShowcaseUseCaseProvider, getContentDetailsUseCaseProvider, fifaLoginServiceProvider, configurationProvider, kpiTrackerProvider, deepLinkStoreProvider);
  }

  public static HomeViewModel newInstance(GetHomeShowcasesUseCase homeShowcaseUseCase,
      AuthUtils authUtils, GetShowcaseChildrenUseCase getShowcaseChildrenUseCase,
      GetShowcaseUseCase getShowcaseUseCase, GetContentDetailsUseCase getContentDetailsUseCase,
      FifaLoginServiceProvider fifaLoginServiceProvider, Configuration configuration,
      KpiTracker kpiTracker, DeepLinkStore deepLinkStore) {
    // get() also comes through here, so both paths build the view model the same way.
    return new HomeViewModel(homeShowcaseUseCase, authUtils, getShowcaseChildrenUseCase, getShowcaseUseCase, getContentDetailsUseCase, fifaLoginServiceProvider, configuration, kpiTracker, deepLinkStore);
  }
}
