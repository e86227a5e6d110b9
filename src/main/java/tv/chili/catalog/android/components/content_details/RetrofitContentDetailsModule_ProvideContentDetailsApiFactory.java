/*
 * Supplies ContentDetailsApi to Dagger by delegating to the module's provideContentDetailsApi with
 * an OkHttpClient and a base URL string drawn from two providers. get() resolves both providers on
 * every call, then routes through the static provideContentDetailsApi, which rejects a null module
 * result.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi;

public final class RetrofitContentDetailsModule_ProvideContentDetailsApiFactory implements Factory<ContentDetailsApi> {
  /**
   * Module object whose instance method actually builds the API, so the factory must hold this
   * specific module rather than call a static method.
   */
  private final RetrofitContentDetailsModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private RetrofitContentDetailsModule_ProvideContentDetailsApiFactory(
      RetrofitContentDetailsModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ContentDetailsApi get() {
    // The client provider is resolved before the base URL provider, and the module is invoked
    // again on every get().
    return provideContentDetailsApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideContentDetailsApiFactory create(
      RetrofitContentDetailsModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new RetrofitContentDetailsModule_ProvideContentDetailsApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static ContentDetailsApi provideContentDetailsApi(RetrofitContentDetailsModule module,
      OkHttpClient client, String baseUrl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null API.
    return Preconditions.checkNotNullFromProvides(module.provideContentDetailsApi(client, baseUrl));
  }
}
