/*
 * Dagger factory that builds OtherScreenViewModel from three providers: an account manager, a
 * showcase-children use case and a configuration. create stores the providers once. Each get call
 * then pulls a value from every provider and passes them to newInstance, which calls the view
 * model constructor in that argument order.
 */
package tv.chili.android.genericmobile.otherscreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

public final class OtherScreenViewModel_Factory implements Factory<OtherScreenViewModel> {
  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private OtherScreenViewModel_Factory(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OtherScreenViewModel get() {
    // Providers are queried on every call, so whether instances are shared depends on how each
    // provider is scoped, not on this factory.
    return newInstance(chiliAccountManagerProvider.get(), getShowcaseChildrenUseCaseProvider.get(), configurationProvider.get());
  }

  public static OtherScreenViewModel_Factory create(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new OtherScreenViewModel_Factory(chiliAccountManagerProvider, getShowcaseChildrenUseCaseProvider, configurationProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; get delegates here.
   */
  public static OtherScreenViewModel newInstance(ChiliAccountManager chiliAccountManager,
      GetShowcaseChildrenUseCase getShowcaseChildrenUseCase, Configuration configuration) {
    return new OtherScreenViewModel(chiliAccountManager, getShowcaseChildrenUseCase, configuration);
  }
}
