/*
 * Supplies a DeveloperToolsEnvironmentsApi to the Dagger graph. The factory keeps providers rather
 * than values, so the OkHttpClient and base URL are resolved on every get call, in that order, and
 * then passed to the companion's provideDeveloperToolsEnvironmentsApi.
 */
package tv.chili.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.services.api.DeveloperToolsEnvironmentsApi;

public final class ChiliServicesModule_Companion_ProvideDeveloperToolsEnvironmentsApiFactory implements Factory<DeveloperToolsEnvironmentsApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private ChiliServicesModule_Companion_ProvideDeveloperToolsEnvironmentsApiFactory(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DeveloperToolsEnvironmentsApi get() {
    // Both providers are read at call time, not at construction, so whatever the client and URL
    // providers return now is what this call uses.
    return provideDeveloperToolsEnvironmentsApi(clientProvider.get(), baseUrlProvider.get());
  }

  public static ChiliServicesModule_Companion_ProvideDeveloperToolsEnvironmentsApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new ChiliServicesModule_Companion_ProvideDeveloperToolsEnvironmentsApiFactory(clientProvider, baseUrlProvider);
  }

  public static DeveloperToolsEnvironmentsApi provideDeveloperToolsEnvironmentsApi(
      OkHttpClient client, String baseUrl) {
    // The static helper can also be called directly with ready values; a null from the module
    // method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(ChiliServicesModule.Companion.provideDeveloperToolsEnvironmentsApi(client, baseUrl));
  }
}
