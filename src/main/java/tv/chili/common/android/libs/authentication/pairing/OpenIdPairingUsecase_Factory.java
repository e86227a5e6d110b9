/*
 * Builds OpenIdPairingUsecase objects for Dagger from a Configuration, the account manager,
 * FifaLoginService and OpenIdRepository. The factory holds one Provider for each dependency. get()
 * resolves all four and passes them, in that order, to newInstance, which calls the use case
 * constructor. As a result, each get() produces a new use case.
 */
package tv.chili.common.android.libs.authentication.pairing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.FifaLoginService;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

public final class OpenIdPairingUsecase_Factory implements Factory<OpenIdPairingUsecase> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<FifaLoginService> fifaLoginServiceProvider;

  private final Provider<OpenIdRepository> openIdRepositoryProvider;

  /**
   * Private; create is the entry point, and it only stores the providers without resolving any of
   * them.
   */
  private OpenIdPairingUsecase_Factory(Provider<Configuration> configurationProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<FifaLoginService> fifaLoginServiceProvider,
      Provider<OpenIdRepository> openIdRepositoryProvider) {
    this.configurationProvider = configurationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.fifaLoginServiceProvider = fifaLoginServiceProvider;
    this.openIdRepositoryProvider = openIdRepositoryProvider;
  }

  @Override
  public OpenIdPairingUsecase get() {
    // Values are resolved at call time, not when the factory is built, so a provider whose value
    // changes yields use cases built with the newer value.
    return newInstance(configurationProvider.get(), accountManagerProvider.get(), fifaLoginServiceProvider.get(), openIdRepositoryProvider.get());
  }

  public static OpenIdPairingUsecase_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<FifaLoginService> fifaLoginServiceProvider,
      Provider<OpenIdRepository> openIdRepositoryProvider) {
    return new OpenIdPairingUsecase_Factory(configurationProvider, accountManagerProvider, fifaLoginServiceProvider, openIdRepositoryProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the use case without providers.
   */
  public static OpenIdPairingUsecase newInstance(Configuration configuration,
      ChiliAccountManager accountManager, FifaLoginService fifaLoginService,
      OpenIdRepository openIdRepository) {
    return new OpenIdPairingUsecase(configuration, accountManager, fifaLoginService, openIdRepository);
  }
}
