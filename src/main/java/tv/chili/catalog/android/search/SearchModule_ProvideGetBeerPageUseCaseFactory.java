/*
 * Supplies a SearchUseCase from SearchModule.provideGetBeerPageUseCase, using a RepositoryContract
 * taken from a provider. get() resolves the provider on every call and delegates to the static
 * method. That method refuses a null result from the module. create() wraps the module and the
 * provider without resolving anything.
 */
package tv.chili.catalog.android.search;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SearchModule_ProvideGetBeerPageUseCaseFactory implements Factory<SearchUseCase> {
  private final SearchModule module;

  private final Provider<RepositoryContract> repoProvider;

  public SearchModule_ProvideGetBeerPageUseCaseFactory(SearchModule module,
      Provider<RepositoryContract> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchUseCase get() {
    return provideGetBeerPageUseCase(module, repoProvider.get());
  }

  public static SearchModule_ProvideGetBeerPageUseCaseFactory create(SearchModule module,
      Provider<RepositoryContract> repoProvider) {
    return new SearchModule_ProvideGetBeerPageUseCaseFactory(module, repoProvider);
  }

  public static SearchUseCase provideGetBeerPageUseCase(SearchModule module,
      RepositoryContract repo) {
    // A null from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideGetBeerPageUseCase(repo));
  }
}
