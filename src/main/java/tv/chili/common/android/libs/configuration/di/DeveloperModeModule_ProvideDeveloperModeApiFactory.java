/*
 * Produces a CerebroApi through DeveloperModeModule.provideDeveloperModeApi. It feeds that method
 * an OkHttpClient and a base URL, both read from their providers at the moment get is called.
 */
package tv.chili.common.android.libs.configuration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.configuration.retrofit.CerebroApi;

public final class DeveloperModeModule_ProvideDeveloperModeApiFactory implements Factory<CerebroApi> {
  private final DeveloperModeModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private DeveloperModeModule_ProvideDeveloperModeApiFactory(DeveloperModeModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public CerebroApi get() {
    // The client is fetched before the base URL, matching the argument order, and both are
    // resolved fresh on each call with no caching here.
    return provideDeveloperModeApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static DeveloperModeModule_ProvideDeveloperModeApiFactory create(
      DeveloperModeModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new DeveloperModeModule_ProvideDeveloperModeApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static CerebroApi provideDeveloperModeApi(DeveloperModeModule instance,
      OkHttpClient client, String baseUrl) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeveloperModeApi(client, baseUrl));
  }
}
