/*
 * Supplies SearchPageUseCase by passing the RepositoryContract from repoProvider to
 * SearchModule.provideSearchUseCase, the module step whose result SearchPageViewModel_Factory
 * consumes. Nothing is cached: each get() requests a repository and a use case anew.
 */
package tv.chili.catalog.android.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.search.usecase.SearchPageUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvideSearchUseCaseFactory implements Factory<SearchPageUseCase> {
  private final SearchModule module;

  private final Provider<RepositoryContract> repoProvider;

  private SearchModule_ProvideSearchUseCaseFactory(SearchModule module,
      Provider<RepositoryContract> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchPageUseCase get() {
    return provideSearchUseCase(module, repoProvider.get());
  }

  public static SearchModule_ProvideSearchUseCaseFactory create(SearchModule module,
      Provider<RepositoryContract> repoProvider) {
    return new SearchModule_ProvideSearchUseCaseFactory(module, repoProvider);
  }

  // Usable without a factory instance when a repository is already at hand; a null result from the
  // module throws NullPointerException.
  public static SearchPageUseCase provideSearchUseCase(SearchModule instance,
      RepositoryContract repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchUseCase(repo));
  }
}
