/*
 * Assembles a PairingUseCase from seven dependencies: an Android Context, a PairingApi, a
 * UserPreferencesRepository, a ChiliAccountManager, a FifaLoginService, a Configuration and an
 * OpenIdRepository. create stores the module and one provider for each dependency. get() then
 * resolves every provider and forwards the values, in that order, through the static helper to
 * PairingModule.providePairingUseCase, which must return a non-null use case.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.FifaLoginService;
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository;
import tv.chili.common.android.libs.authentication.pairing.PairingApi;
import tv.chili.common.android.libs.authentication.pairing.PairingUseCase;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

public final class PairingModule_ProvidePairingUseCaseFactory implements Factory<PairingUseCase> {
  private final PairingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PairingApi> apiProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<FifaLoginService> fifaLoginServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<OpenIdRepository> openIdRepositoryProvider;

  /**
   * The providers are only stored here and none is resolved until get(), so building the factory
   * creates no dependency.
   */
  private PairingModule_ProvidePairingUseCaseFactory(PairingModule module,
      Provider<Context> contextProvider, Provider<PairingApi> apiProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<FifaLoginService> fifaLoginServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OpenIdRepository> openIdRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.fifaLoginServiceProvider = fifaLoginServiceProvider;
    this.configurationProvider = configurationProvider;
    this.openIdRepositoryProvider = openIdRepositoryProvider;
  }

  @Override
  public PairingUseCase get() {
    // Arguments are evaluated left to right, so the Context provider runs first and the
    // OpenIdRepository provider runs last. A provider that throws stops the chain before the
    // module is called, and each call resolves all seven again.
    return providePairingUseCase(module, contextProvider.get(), apiProvider.get(), userPreferencesRepositoryProvider.get(), accountManagerProvider.get(), fifaLoginServiceProvider.get(), configurationProvider.get(), openIdRepositoryProvider.get());
  }

  public static PairingModule_ProvidePairingUseCaseFactory create(PairingModule module,
      Provider<Context> contextProvider, Provider<PairingApi> apiProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<FifaLoginService> fifaLoginServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OpenIdRepository> openIdRepositoryProvider) {
    return new PairingModule_ProvidePairingUseCaseFactory(module, contextProvider, apiProvider, userPreferencesRepositoryProvider, accountManagerProvider, fifaLoginServiceProvider, configurationProvider, openIdRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so it works without a factory instance. The values are
   * passed positionally to the module in the same order that get() supplies them.
   */
  public static PairingUseCase providePairingUseCase(PairingModule instance, Context context,
      PairingApi api, UserPreferencesRepository userPreferencesRepository,
      ChiliAccountManager accountManager, FifaLoginService fifaLoginService,
      Configuration configuration, OpenIdRepository openIdRepository) {
    // Throws instead of returning when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePairingUseCase(context, api, userPreferencesRepository, accountManager, fifaLoginService, configuration, openIdRepository));
  }
}
