/*
 * Builds a Configuration on each get call. It pulls a fresh Context and base URL from the two
 * providers and passes them, with the stored module, to the static provideConfiguration, which
 * turns a null result into an error.
 */
package tv.chili.common.android.libs.configuration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.services.data.configuration.Configuration;

/**
 * Supplies Configuration by handing ConfigurationModule.provideConfiguration a Context taken from
 * contextProvider and the base URL taken from baseUrlProvider.
 */
public final class ConfigurationModule_ProvideConfigurationFactory implements Factory<Configuration> {
  /**
   * Module instance whose provideConfiguration does the real construction; it is kept for the life
   * of the factory.
   */
  private final ConfigurationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> baseUrlProvider;

  private ConfigurationModule_ProvideConfigurationFactory(ConfigurationModule module,
      Provider<Context> contextProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Configuration get() {
    // The providers are read only here, once per get call, so nothing is cached and the factory
    // can exist before its inputs are ready.
    return provideConfiguration(module, contextProvider.get(), baseUrlProvider.get());
  }

  public static ConfigurationModule_ProvideConfigurationFactory create(ConfigurationModule module,
      Provider<Context> contextProvider, Provider<String> baseUrlProvider) {
    return new ConfigurationModule_ProvideConfigurationFactory(module, contextProvider, baseUrlProvider);
  }

  public static Configuration provideConfiguration(ConfigurationModule instance, Context context,
      String baseUrl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration(context, baseUrl));
  }
}
