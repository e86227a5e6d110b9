/*
 * Dagger factory that builds a new PairingUseCase from four providers each time get is called. The
 * constructor and create only store the providers, so nothing is resolved until get runs. get then
 * pulls one value from every provider and passes them to newInstance. newInstance builds the use
 * case from values already at hand, without any providers.
 */
package tv.chili.common.android.libs.authentication.pairing;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.chili.common.android.libs.data.repo.UserPreferencesRepository;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class PairingUseCase_Factory implements Factory<PairingUseCase> {
  private final Provider<PairingApi> apiProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public PairingUseCase_Factory(Provider<PairingApi> apiProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public PairingUseCase get() {
    // Argument order must match the PairingUseCase constructor: api, configuration local
    // datasource, account manager, then user preferences repository.
    return newInstance(apiProvider.get(), configurationLocalDatasourceProvider.get(), accountManagerProvider.get(), userPreferencesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the same four providers without calling any of
   * them.
   */
  public static PairingUseCase_Factory create(Provider<PairingApi> apiProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new PairingUseCase_Factory(apiProvider, configurationLocalDatasourceProvider, accountManagerProvider, userPreferencesRepositoryProvider);
  }

  public static PairingUseCase newInstance(PairingApi api,
      ConfigurationLocalDatasource configurationLocalDatasource,
      ChiliAccountManager accountManager, UserPreferencesRepository userPreferencesRepository) {
    return new PairingUseCase(api, configurationLocalDatasource, accountManager, userPreferencesRepository);
  }
}
