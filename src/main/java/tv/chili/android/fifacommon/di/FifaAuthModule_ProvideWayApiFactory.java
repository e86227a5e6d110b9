/*
 * Produces the WayApi binding from a base URL string and an OkHttpClient, both taken from
 * providers at get() time. They are passed to FifaAuthModule.provideWayApi in the order base URL,
 * then client.
 */
package tv.chili.android.fifacommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.authentication.api.WayApi;

public final class FifaAuthModule_ProvideWayApiFactory implements Factory<WayApi> {
  private final FifaAuthModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private FifaAuthModule_ProvideWayApiFactory(FifaAuthModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public WayApi get() {
    // The base URL is resolved before the client. Both are fetched on every call.
    return provideWayApi(module, baseUrlProvider.get(), clientProvider.get());
  }

  public static FifaAuthModule_ProvideWayApiFactory create(FifaAuthModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new FifaAuthModule_ProvideWayApiFactory(module, baseUrlProvider, clientProvider);
  }

  public static WayApi provideWayApi(FifaAuthModule instance, String baseUrl,
      OkHttpClient client) {
    // Throws NullPointerException if provideWayApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWayApi(baseUrl, client));
  }
}
