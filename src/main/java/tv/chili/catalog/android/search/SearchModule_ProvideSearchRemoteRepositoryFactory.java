/*
 * Supplies the search RepositoryContract by passing a SearchApi to
 * SearchModule.provideSearchRemoteRepository, sitting between the API factory and the use-case
 * factory. Each get() asks apiProvider for an API and the module for a repository, with no caching
 * of its own.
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
public final class SearchModule_ProvideSearchRemoteRepositoryFactory implements Factory<RepositoryContract> {
  private final SearchModule module;

  private final Provider<SearchApi> apiProvider;

  private SearchModule_ProvideSearchRemoteRepositoryFactory(SearchModule module,
      Provider<SearchApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RepositoryContract get() {
    return provideSearchRemoteRepository(module, apiProvider.get());
  }

  public static SearchModule_ProvideSearchRemoteRepositoryFactory create(SearchModule module,
      Provider<SearchApi> apiProvider) {
    return new SearchModule_ProvideSearchRemoteRepositoryFactory(module, apiProvider);
  }

  // A null result from the module becomes a NullPointerException here.
  public static RepositoryContract provideSearchRemoteRepository(SearchModule instance,
      SearchApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRemoteRepository(api));
  }
}
