/*
 * Builds HomeViewModel instances for Dagger from six providers: home showcases, auth utilities,
 * showcase children, a single showcase, content details and the deep-link store. The constructor
 * only stores the providers, and nothing is resolved until get() runs. get() pulls one value from
 * each provider and hands them to newInstance. newInstance is the one place that calls the
 * HomeViewModel constructor, so get() and any direct caller share a single argument order.
 */
package tv.chili.android.apps.home;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.android.apps.deep_link.DeepLinkStore;
import tv.chili.android.apps.utils.AuthUtils;
import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field keeps the provider rather than its value, so lookups are deferred until a view
   * model is actually requested.
   */
  private final Provider<GetHomeShowcasesUseCase> homeShowcaseUseCaseProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  private final Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider;

  private final Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider;

  private final Provider<ContentDetailsUseCase> getContentDetailsUseCaseProvider;

  private final Provider<DeepLinkStore> deepLinkStoreProvider;

  public HomeViewModel_Factory(
      Provider<GetHomeShowcasesUseCase> homeShowcaseUseCaseProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<ContentDetailsUseCase> getContentDetailsUseCaseProvider,
      Provider<DeepLinkStore> deepLinkStoreProvider) {
    this.homeShowcaseUseCaseProvider = homeShowcaseUseCaseProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
    this.getShowcaseUseCaseProvider = getShowcaseUseCaseProvider;
    this.getContentDetailsUseCaseProvider = getContentDetailsUseCaseProvider;
    this.deepLinkStoreProvider = deepLinkStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks every provider again, so each call builds a new HomeViewModel from whatever
    // instances those providers return at that moment.
    return newInstance(
        homeShowcaseUseCaseProvider.get(),
        authUtilsProvider.get(),
        getShowcaseChildrenUseCaseProvider.get(),
        getShowcaseUseCaseProvider.get(),
        getContentDetailsUseCaseProvider.get(),
        deepLinkStoreProvider.get());
  }

  /**
   * Static entry point that wraps the six providers without resolving any of them; the parameter
   * order must match the constructor.
   */
  public static HomeViewModel_Factory create(
      Provider<GetHomeShowcasesUseCase> homeShowcaseUseCaseProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<ContentDetailsUseCase> getContentDetailsUseCaseProvider,
      Provider<DeepLinkStore> deepLinkStoreProvider) {
    return new HomeViewModel_Factory(homeShowcaseUseCaseProvider, authUtilsProvider, getShowcaseChildrenUseCaseProvider, getShowcaseUseCaseProvider, getContentDetailsUseCaseProvider, deepLinkStoreProvider);
  }

  public static HomeViewModel newInstance(GetHomeShowcasesUseCase getHomeShowcasesUseCase,
      AuthUtils authUtils, GetShowcaseChildrenUseCase getShowcaseChildrenUseCase,
      GetShowcaseUseCase getShowcaseUseCase, ContentDetailsUseCase contentDetailsUseCase,
      DeepLinkStore deepLinkStore) {
    // Arguments are passed straight through in the constructor's order: showcases, auth, children,
    // showcase, details, deep links. Reordering parameters of the same type here would silently
    // miswire the view model.
    return new HomeViewModel(getHomeShowcasesUseCase, authUtils, getShowcaseChildrenUseCase, getShowcaseUseCase, contentDetailsUseCase, deepLinkStore);
  }
}
