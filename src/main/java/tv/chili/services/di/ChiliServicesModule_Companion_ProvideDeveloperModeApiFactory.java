/*
 * Builds a DeveloperModeApi for the Dagger graph: each get call pulls an OkHttpClient and a base
 * URL string from the two injected providers and hands both to the companion's
 * provideDeveloperModeApi. Instances come only from create, because the constructor is private.
 */
package tv.chili.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.services.api.DeveloperModeApi;

public final class ChiliServicesModule_Companion_ProvideDeveloperModeApiFactory implements Factory<DeveloperModeApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private ChiliServicesModule_Companion_ProvideDeveloperModeApiFactory(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DeveloperModeApi get() {
    return provideDeveloperModeApi(clientProvider.get(), baseUrlProvider.get());
  }

  public static ChiliServicesModule_Companion_ProvideDeveloperModeApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new ChiliServicesModule_Companion_ProvideDeveloperModeApiFactory(clientProvider, baseUrlProvider);
  }

  public static DeveloperModeApi provideDeveloperModeApi(OkHttpClient client, String baseUrl) {
    // checkNotNullFromProvides throws if the module method returns null, so nothing downstream
    // ever receives a null DeveloperModeApi.
    return Preconditions.checkNotNullFromProvides(ChiliServicesModule.Companion.provideDeveloperModeApi(client, baseUrl));
  }
}
