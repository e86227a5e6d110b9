/*
 * Produces a PairingApi from a base URL and an OkHttpClient, both read from providers on each
 * get() call and passed with the stored PairingModule to its providePairingApi method. It follows
 * the same shape as the OpenIdApi factory: a private constructor reached through create, and a
 * static helper usable without a factory instance.
 */
package tv.chili.common.android.libs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.authentication.pairing.PairingApi;

public final class PairingModule_ProvidePairingApiFactory implements Factory<PairingApi> {
  private final PairingModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private PairingModule_ProvidePairingApiFactory(PairingModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PairingApi get() {
    return providePairingApi(module, baseUrlProvider.get(), clientProvider.get());
  }

  public static PairingModule_ProvidePairingApiFactory create(PairingModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new PairingModule_ProvidePairingApiFactory(module, baseUrlProvider, clientProvider);
  }

  public static PairingApi providePairingApi(PairingModule instance, String baseUrl,
      OkHttpClient client) {
    // A null from the module fails fast with an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePairingApi(baseUrl, client));
  }
}
