/*
 * Produces the RefreshTokenService binding for FifaRefreshAuthModule. It resolves a Configuration,
 * an OpenIDFifaLoginService, a RefreshTokenApi and an AppConfig, then passes them to
 * provideRefreshTokenService. The arguments are fetched on every get(), and create is the only way
 * to build the factory.
 */
package tv.chili.android.fifacommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.api.RefreshTokenApi;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenService;
import tv.chili.services.data.configuration.Configuration;

public final class FifaRefreshAuthModule_ProvideRefreshTokenServiceFactory implements Factory<RefreshTokenService> {
  private final FifaRefreshAuthModule module;

  private final Provider<Configuration> configurationProvider;

  /**
   * This factory depends on the same OpenIDFifaLoginService binding as the interface factory and
   * the service-provider factory.
   */
  private final Provider<OpenIDFifaLoginService> openIDFifaLoginServiceProvider;

  private final Provider<RefreshTokenApi> refreshTokenApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private FifaRefreshAuthModule_ProvideRefreshTokenServiceFactory(FifaRefreshAuthModule module,
      Provider<Configuration> configurationProvider,
      Provider<OpenIDFifaLoginService> openIDFifaLoginServiceProvider,
      Provider<RefreshTokenApi> refreshTokenApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.openIDFifaLoginServiceProvider = openIDFifaLoginServiceProvider;
    this.refreshTokenApiProvider = refreshTokenApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RefreshTokenService get() {
    // Resolution order is configuration, OpenID service, refresh API, then app config. That order
    // differs from the constructor's parameter order only in name, not in position.
    return provideRefreshTokenService(module, configurationProvider.get(), openIDFifaLoginServiceProvider.get(), refreshTokenApiProvider.get(), appConfigProvider.get());
  }

  public static FifaRefreshAuthModule_ProvideRefreshTokenServiceFactory create(
      FifaRefreshAuthModule module, Provider<Configuration> configurationProvider,
      Provider<OpenIDFifaLoginService> openIDFifaLoginServiceProvider,
      Provider<RefreshTokenApi> refreshTokenApiProvider, Provider<AppConfig> appConfigProvider) {
    return new FifaRefreshAuthModule_ProvideRefreshTokenServiceFactory(module, configurationProvider, openIDFifaLoginServiceProvider, refreshTokenApiProvider, appConfigProvider);
  }

  public static RefreshTokenService provideRefreshTokenService(FifaRefreshAuthModule instance,
      Configuration configuration, OpenIDFifaLoginService openIDFifaLoginService,
      RefreshTokenApi refreshTokenApi, AppConfig appConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenService(configuration, openIDFifaLoginService, refreshTokenApi, appConfig));
  }
}
