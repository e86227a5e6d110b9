/*
 * Supplies the SearchApi by handing a base URL and an OkHttpClient to
 * SearchModule.provideSearchApi. create() wires the three inputs once. Each get() then pulls fresh
 * values from both providers and asks the module again, so whether instances are shared depends on
 * those providers.
 */
package tv.chili.catalog.android.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.SearchApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final SearchModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  private SearchModule_ProvideSearchApiFactory(SearchModule module,
      Provider<String> baseUrlProvider, Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(module, baseUrlProvider.get(), clientProvider.get());
  }

  public static SearchModule_ProvideSearchApiFactory create(SearchModule module,
      Provider<String> baseUrlProvider, Provider<okhttp3.OkHttpClient> clientProvider) {
    return new SearchModule_ProvideSearchApiFactory(module, baseUrlProvider, clientProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
  // API fails here rather than where it is used.
  public static SearchApi provideSearchApi(SearchModule instance, String baseUrl,
      okhttp3.OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(baseUrl, client));
  }
}
