/*
 * Supplies FluxCapacitorApi to Dagger by calling the module's provideFluxCapacitorApi with an
 * OkHttpClient and a base URL string, both resolved from providers. The static
 * provideFluxCapacitorApi can also be called directly with explicit arguments, and it applies the
 * same null check as get().
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.catalog.android.services.retrofit.api.FluxCapacitorApi;

public final class RetrofitContentDetailsModule_ProvideFluxCapacitorApiFactory implements Factory<FluxCapacitorApi> {
  /**
   * Holds the module instance whose provideFluxCapacitorApi builds the API, so this factory is
   * tied to one module object.
   */
  private final RetrofitContentDetailsModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private RetrofitContentDetailsModule_ProvideFluxCapacitorApiFactory(
      RetrofitContentDetailsModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public FluxCapacitorApi get() {
    // Both providers are queried per call, client first and base URL second, before the module
    // method runs.
    return provideFluxCapacitorApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideFluxCapacitorApiFactory create(
      RetrofitContentDetailsModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new RetrofitContentDetailsModule_ProvideFluxCapacitorApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static FluxCapacitorApi provideFluxCapacitorApi(RetrofitContentDetailsModule module,
      OkHttpClient client, String baseUrl) {
    // A null result from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideFluxCapacitorApi(client, baseUrl));
  }
}
