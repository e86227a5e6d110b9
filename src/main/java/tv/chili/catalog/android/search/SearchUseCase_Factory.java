package tv.chili.catalog.android.search;

import ac.a_2;

/**
 * Builds SearchUseCase directly from its constructor, with no module involved.
 */
public final class SearchUseCase_Factory implements a_2<SearchUseCase> {
  private final a_2<RepositoryContract> repoProvider;

  public SearchUseCase_Factory(a_2<RepositoryContract> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchUseCase get() {
    // Every get() creates a new instance from the provider's current repository.
    return newInstance(repoProvider.get());
  }

  public static SearchUseCase_Factory create(a_2<RepositoryContract> repoProvider) {
    return new SearchUseCase_Factory(repoProvider);
  }

  public static SearchUseCase newInstance(RepositoryContract repo) {
    return new SearchUseCase(repo);
  }
}
