/*
 * Produces a MorpheusApi for a Dagger graph by passing an OkHttpClient and a base URL string, each
 * taken from its own provider, to RetrofitContentDetailsModule.provideMorpheusApi. The static
 * helper wraps that call in a null check, so a null module result surfaces as an exception rather
 * than as an injected null.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tv.chili.catalog.android.services.retrofit.api.MorpheusApi;

public final class RetrofitContentDetailsModule_ProvideMorpheusApiFactory implements Factory<MorpheusApi> {
  private final RetrofitContentDetailsModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * A plain Provider<String> whose value reaches the module unchanged as the base URL.
   */
  private final Provider<String> baseUrlProvider;

  public RetrofitContentDetailsModule_ProvideMorpheusApiFactory(RetrofitContentDetailsModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public MorpheusApi get() {
    return provideMorpheusApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideMorpheusApiFactory create(
      RetrofitContentDetailsModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new RetrofitContentDetailsModule_ProvideMorpheusApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static MorpheusApi provideMorpheusApi(RetrofitContentDetailsModule instance,
      OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMorpheusApi(client, baseUrl));
  }
}
