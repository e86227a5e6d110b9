/*
 * Produces the OpenIDFifaLoginService binding for FifaRefreshAuthModule. It resolves an Android
 * Context, an AppConfig, a UserPreferencesRepository, a Configuration and an OpenIdRepository, and
 * passes them to provideOpenIDFifaLoginService. Other factories in this package take this service
 * through a provider, namely the service-provider, interface and refresh-token factories, so a
 * change to this binding reaches each of them.
 */
package tv.chili.android.fifacommon.di;

import android.content.Context;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository;
import tv.chili.services.data.configuration.Configuration;

public final class FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceFactory implements Factory<OpenIDFifaLoginService> {
  private final FifaRefreshAuthModule module;

  /**
   * The Context comes from the graph, so which Context subtype it is depends on that binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<OpenIdRepository> openIdRepositoryProvider;

  private FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceFactory(
      FifaRefreshAuthModule module, Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Configuration> configurationProvider,
      Provider<OpenIdRepository> openIdRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.openIdRepositoryProvider = openIdRepositoryProvider;
  }

  @Override
  public OpenIDFifaLoginService get() {
    // The five providers are resolved left to right on every call, starting with the Context and
    // ending with the OpenID repository.
    return provideOpenIDFifaLoginService(module, contextProvider.get(), appConfigProvider.get(), userPreferencesRepositoryProvider.get(), configurationProvider.get(), openIdRepositoryProvider.get());
  }

  public static FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceFactory create(
      FifaRefreshAuthModule module, Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Configuration> configurationProvider,
      Provider<OpenIdRepository> openIdRepositoryProvider) {
    return new FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceFactory(module, contextProvider, appConfigProvider, userPreferencesRepositoryProvider, configurationProvider, openIdRepositoryProvider);
  }

  public static OpenIDFifaLoginService provideOpenIDFifaLoginService(FifaRefreshAuthModule instance,
      Context context, AppConfig appConfig, UserPreferencesRepository userPreferencesRepository,
      Configuration configuration, OpenIdRepository openIdRepository) {
    // Throws NullPointerException when the module returns null for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenIDFifaLoginService(context, appConfig, userPreferencesRepository, configuration, openIdRepository));
  }
}
