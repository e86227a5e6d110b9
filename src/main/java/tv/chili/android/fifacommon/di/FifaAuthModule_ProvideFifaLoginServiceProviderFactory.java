/*
 * Produces the FifaLoginServiceProvider binding by resolving a Configuration, an AppConfig, a
 * LegacyFifaLoginService and an OpenIDFifaLoginService, then calling
 * FifaAuthModule.provideFifaLoginServiceProvider with all four. Every get() builds or fetches both
 * login services before the module method runs, whatever the module then does with them. The
 * instance is made through create, and the providers are held for later resolution.
 */
package tv.chili.android.fifacommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.login.services.FifaLoginServiceProvider;
import tv.chili.android.fifacommon.login.services.LegacyFifaLoginService;
import tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.services.data.configuration.Configuration;

public final class FifaAuthModule_ProvideFifaLoginServiceProviderFactory implements Factory<FifaLoginServiceProvider> {
  private final FifaAuthModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The legacy and OpenID service providers are both required, so removing either binding breaks
   * this factory even if only one service is used at runtime.
   */
  private final Provider<LegacyFifaLoginService> legacyFifaLoginServiceProvider;

  private final Provider<OpenIDFifaLoginService> pingFifaLoginServiceProvider;

  private FifaAuthModule_ProvideFifaLoginServiceProviderFactory(FifaAuthModule module,
      Provider<Configuration> configurationProvider, Provider<AppConfig> appConfigProvider,
      Provider<LegacyFifaLoginService> legacyFifaLoginServiceProvider,
      Provider<OpenIDFifaLoginService> pingFifaLoginServiceProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.appConfigProvider = appConfigProvider;
    this.legacyFifaLoginServiceProvider = legacyFifaLoginServiceProvider;
    this.pingFifaLoginServiceProvider = pingFifaLoginServiceProvider;
  }

  @Override
  public FifaLoginServiceProvider get() {
    // Java evaluates the arguments left to right, so configuration is resolved first, then app
    // config, then the legacy service, then the OpenID service. A failure in an earlier provider
    // stops the later ones from being resolved.
    return provideFifaLoginServiceProvider(module, configurationProvider.get(), appConfigProvider.get(), legacyFifaLoginServiceProvider.get(), pingFifaLoginServiceProvider.get());
  }

  public static FifaAuthModule_ProvideFifaLoginServiceProviderFactory create(FifaAuthModule module,
      Provider<Configuration> configurationProvider, Provider<AppConfig> appConfigProvider,
      Provider<LegacyFifaLoginService> legacyFifaLoginServiceProvider,
      Provider<OpenIDFifaLoginService> pingFifaLoginServiceProvider) {
    return new FifaAuthModule_ProvideFifaLoginServiceProviderFactory(module, configurationProvider, appConfigProvider, legacyFifaLoginServiceProvider, pingFifaLoginServiceProvider);
  }

  public static FifaLoginServiceProvider provideFifaLoginServiceProvider(FifaAuthModule instance,
      Configuration configuration, AppConfig appConfig,
      LegacyFifaLoginService legacyFifaLoginService,
      OpenIDFifaLoginService pingFifaLoginService) {
    // Throws NullPointerException when the module returns null, which keeps a null provider out of
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFifaLoginServiceProvider(configuration, appConfig, legacyFifaLoginService, pingFifaLoginService));
  }
}
