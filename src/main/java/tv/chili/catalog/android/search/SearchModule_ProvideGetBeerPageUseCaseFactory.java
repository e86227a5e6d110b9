package tv.chili.catalog.android.search;

import ac.a_2;

import fb.b_2;

/**
 * Yields SearchUseCase through the module method, while SearchUseCase_Factory builds the same type
 * from its constructor.
 */
public final class SearchModule_ProvideGetBeerPageUseCaseFactory implements a_2<SearchUseCase> {
  private final SearchModule module;

  private final a_2<RepositoryContract> repoProvider;

  public SearchModule_ProvideGetBeerPageUseCaseFactory(SearchModule module,
      a_2<RepositoryContract> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchUseCase get() {
    // The repository is fetched from repoProvider on every get().
    return provideGetBeerPageUseCase(module, repoProvider.get());
  }

  public static SearchModule_ProvideGetBeerPageUseCaseFactory create(SearchModule module,
      a_2<RepositoryContract> repoProvider) {
    return new SearchModule_ProvideGetBeerPageUseCaseFactory(module, repoProvider);
  }

  public static SearchUseCase provideGetBeerPageUseCase(SearchModule module,
      RepositoryContract repo) {
    return b_2.c(module.provideGetBeerPageUseCase(repo));
  }
}
