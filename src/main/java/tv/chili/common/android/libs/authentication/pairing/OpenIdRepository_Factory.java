/*
 * Builds OpenIdRepository objects for Dagger: create keeps providers for the OpenIdApi and the
 * Configuration. Each get() resolves both and passes them to newInstance, which calls the
 * repository constructor, so every call returns a new repository.
 */
package tv.chili.common.android.libs.authentication.pairing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.services.data.configuration.Configuration;

public final class OpenIdRepository_Factory implements Factory<OpenIdRepository> {
  private final Provider<OpenIdApi> openIdApiProvider;

  private final Provider<Configuration> configurationProvider;

  private OpenIdRepository_Factory(Provider<OpenIdApi> openIdApiProvider,
      Provider<Configuration> configurationProvider) {
    this.openIdApiProvider = openIdApiProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OpenIdRepository get() {
    return newInstance(openIdApiProvider.get(), configurationProvider.get());
  }

  public static OpenIdRepository_Factory create(Provider<OpenIdApi> openIdApiProvider,
      Provider<Configuration> configurationProvider) {
    return new OpenIdRepository_Factory(openIdApiProvider, configurationProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold both dependencies.
   */
  public static OpenIdRepository newInstance(OpenIdApi openIdApi, Configuration configuration) {
    return new OpenIdRepository(openIdApi, configuration);
  }
}
