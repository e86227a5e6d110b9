/*
 * Supplies an OpenIdRepository by pulling an OpenIdApi and a Configuration from their providers
 * and passing both to PairingModule.provideOpenIdRepository. Instances come only through create,
 * which stores the module and the two providers once. Each get() then asks both providers again,
 * the api first and the configuration second, and makes a fresh call into the module.
 */
package tv.chili.common.android.libs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.pairing.OpenIdApi;
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository;
import tv.chili.services.data.configuration.Configuration;

public final class PairingModule_ProvideOpenIdRepositoryFactory implements Factory<OpenIdRepository> {
  private final PairingModule module;

  private final Provider<OpenIdApi> openIdApiProvider;

  private final Provider<Configuration> configurationProvider;

  private PairingModule_ProvideOpenIdRepositoryFactory(PairingModule module,
      Provider<OpenIdApi> openIdApiProvider, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.openIdApiProvider = openIdApiProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OpenIdRepository get() {
    return provideOpenIdRepository(module, openIdApiProvider.get(), configurationProvider.get());
  }

  public static PairingModule_ProvideOpenIdRepositoryFactory create(PairingModule module,
      Provider<OpenIdApi> openIdApiProvider, Provider<Configuration> configurationProvider) {
    return new PairingModule_ProvideOpenIdRepositoryFactory(module, openIdApiProvider, configurationProvider);
  }

  public static OpenIdRepository provideOpenIdRepository(PairingModule instance,
      OpenIdApi openIdApi, Configuration configuration) {
    // checkNotNullFromProvides turns a null return from the module into an exception, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenIdRepository(openIdApi, configuration));
  }
}
