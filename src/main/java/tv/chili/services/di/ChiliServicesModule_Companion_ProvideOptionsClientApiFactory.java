/*
 * Provides an OptionsClientApi to the Dagger graph, fetching an OkHttpClient and a base URL from
 * its providers on each get and forwarding them to the companion's provideOptionsClientApi. Only
 * create builds instances.
 */
package tv.chili.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.services.api.OptionsClientApi;

public final class ChiliServicesModule_Companion_ProvideOptionsClientApiFactory implements Factory<OptionsClientApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private ChiliServicesModule_Companion_ProvideOptionsClientApiFactory(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public OptionsClientApi get() {
    return provideOptionsClientApi(clientProvider.get(), baseUrlProvider.get());
  }

  public static ChiliServicesModule_Companion_ProvideOptionsClientApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new ChiliServicesModule_Companion_ProvideOptionsClientApiFactory(clientProvider, baseUrlProvider);
  }

  public static OptionsClientApi provideOptionsClientApi(OkHttpClient client, String baseUrl) {
    // Wrapping the module call in checkNotNullFromProvides turns a null OptionsClientApi into an
    // immediate exception.
    return Preconditions.checkNotNullFromProvides(ChiliServicesModule.Companion.provideOptionsClientApi(client, baseUrl));
  }
}
