package tv.chili.common.android.libs.configuration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.services.data.configuration.Configuration;

/**
 * Supplies Configuration by handing ConfigurationModule.provideConfiguration a Context taken from
 * contextProvider.
 */
public final class ConfigurationModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final ConfigurationModule module;

  private final Provider<Context> contextProvider;

  private ConfigurationModule_ProvideConfigurationFactory(ConfigurationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    // The Context is fetched on every call, so this factory never keeps one.
    return provideConfiguration(module, contextProvider.get());
  }

  public static ConfigurationModule_ProvideConfigurationFactory create(ConfigurationModule module,
      Provider<Context> contextProvider) {
    return new ConfigurationModule_ProvideConfigurationFactory(module, contextProvider);
  }

  /**
   * A null from the module method throws NullPointerException here, so injected Configuration is
   * never null.
   */
  public static Configuration provideConfiguration(ConfigurationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration(context));
  }
}
