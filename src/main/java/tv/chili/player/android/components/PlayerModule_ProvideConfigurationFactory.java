/*
 * Dagger factory for the player's Configuration: get reads a ConfigurationLocalDatasource from its
 * provider and passes it to the module's provideConfiguration, rejecting a null result.
 */
package tv.chili.player.android.components;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class PlayerModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final PlayerModule module;

  /**
   * Raw provider; the cast in get is the only type check on its value.
   */
  private final Provider configurationLocalDatasourceProvider;

  public PlayerModule_ProvideConfigurationFactory(PlayerModule module,
      Provider configurationLocalDatasourceProvider) {
    this.module = module;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
  }

  @Override
  public Configuration get() {
    // The datasource is requested again on every call.
    return provideConfiguration(module, (ConfigurationLocalDatasource) configurationLocalDatasourceProvider.get());
  }

  public static PlayerModule_ProvideConfigurationFactory create(PlayerModule module,
      Provider configurationLocalDatasourceProvider) {
    // Returns a new factory on each call.
    return new PlayerModule_ProvideConfigurationFactory(module, configurationLocalDatasourceProvider);
  }

  /**
   * Static form for callers that already hold a datasource; it applies the same null check.
   */
  public static Configuration provideConfiguration(PlayerModule module,
      ConfigurationLocalDatasource configurationLocalDatasource) {
    return Preconditions.checkNotNullFromProvides(module.provideConfiguration(configurationLocalDatasource));
  }
}
