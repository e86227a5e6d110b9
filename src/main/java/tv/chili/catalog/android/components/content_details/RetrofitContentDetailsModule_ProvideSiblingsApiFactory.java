/*
 * Supplies a SiblingsApi from a base URL and an OkHttpClient via the module's provideSiblingsApi.
 * The siblings and season-episode metadata factories consume this api type. Each get() resolves
 * both providers and asks the module for a new api.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.catalog.android.services.retrofit.api.SiblingsApi;

public final class RetrofitContentDetailsModule_ProvideSiblingsApiFactory implements Factory<SiblingsApi> {
  private final RetrofitContentDetailsModule module;

  /**
   * The URL is stored before the client and passed first, the reverse of the order in the
   * RoomOfRequirementApi factory.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private RetrofitContentDetailsModule_ProvideSiblingsApiFactory(
      RetrofitContentDetailsModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SiblingsApi get() {
    return provideSiblingsApi(module, baseUrlProvider.get(), clientProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideSiblingsApiFactory create(
      RetrofitContentDetailsModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitContentDetailsModule_ProvideSiblingsApiFactory(module, baseUrlProvider, clientProvider);
  }

  public static SiblingsApi provideSiblingsApi(RetrofitContentDetailsModule module, String baseUrl,
      OkHttpClient client) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSiblingsApi(baseUrl, client));
  }
}
