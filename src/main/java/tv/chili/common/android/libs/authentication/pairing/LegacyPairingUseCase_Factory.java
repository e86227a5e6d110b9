/*
 * Builds LegacyPairingUseCase objects for Dagger from five dependencies: an Android Context, the
 * PairingApi, the account manager, the user-preferences repository and the Configuration. create
 * stores one Provider per dependency. Each get() pulls a value from every provider and hands them
 * to newInstance in constructor order. newInstance then calls the constructor directly, and it can
 * also be used without providers when the dependencies are already at hand.
 */
package tv.chili.common.android.libs.authentication.pairing;

import android.content.Context;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

public final class LegacyPairingUseCase_Factory implements Factory<LegacyPairingUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PairingApi> apiProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Private, so instances come only from create; nothing is resolved here, only stored.
   */
  private LegacyPairingUseCase_Factory(Provider<Context> contextProvider,
      Provider<PairingApi> apiProvider, Provider<ChiliAccountManager> accountManagerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LegacyPairingUseCase get() {
    // All five providers are queried on every call, so a provider that creates a new object per
    // request creates one for each use case built here.
    return newInstance(contextProvider.get(), apiProvider.get(), accountManagerProvider.get(), userPreferencesRepositoryProvider.get(), configurationProvider.get());
  }

  public static LegacyPairingUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PairingApi> apiProvider, Provider<ChiliAccountManager> accountManagerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Configuration> configurationProvider) {
    return new LegacyPairingUseCase_Factory(contextProvider, apiProvider, accountManagerProvider, userPreferencesRepositoryProvider, configurationProvider);
  }

  /**
   * Takes ready values in the same order as the LegacyPairingUseCase constructor and adds nothing
   * of its own.
   */
  public static LegacyPairingUseCase newInstance(Context context, PairingApi api,
      ChiliAccountManager accountManager, UserPreferencesRepository userPreferencesRepository,
      Configuration configuration) {
    return new LegacyPairingUseCase(context, api, accountManager, userPreferencesRepository, configuration);
  }
}
