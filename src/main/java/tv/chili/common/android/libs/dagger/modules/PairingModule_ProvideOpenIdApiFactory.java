/*
 * Builds an OpenIdApi for the dependency graph by reading a base URL string and an OkHttpClient
 * from two providers and handing them to PairingModule.provideOpenIdApi. The static
 * provideOpenIdApi can be called directly with values that are already built. Because get()
 * resolves both providers on every call, any caching those providers do decides whether instances
 * are shared.
 */
package tv.chili.common.android.libs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.authentication.pairing.OpenIdApi;

public final class PairingModule_ProvideOpenIdApiFactory implements Factory<OpenIdApi> {
  private final PairingModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private PairingModule_ProvideOpenIdApiFactory(PairingModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OpenIdApi get() {
    return provideOpenIdApi(module, baseUrlProvider.get(), clientProvider.get());
  }

  public static PairingModule_ProvideOpenIdApiFactory create(PairingModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new PairingModule_ProvideOpenIdApiFactory(module, baseUrlProvider, clientProvider);
  }

  public static OpenIdApi provideOpenIdApi(PairingModule instance, String baseUrl, OkHttpClient client) {
    // A null result from the module throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenIdApi(baseUrl, client));
  }
}
