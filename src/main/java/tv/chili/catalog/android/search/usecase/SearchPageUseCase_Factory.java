/*
 * Supplies SearchPageUseCase instances to Dagger: each get() pulls a RepositoryContract from the
 * stored provider and passes it to newInstance, which calls the constructor. Nothing is cached
 * here, so whether repositories are shared depends on the provider handed to create.
 */
package tv.chili.catalog.android.search.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.search.RepositoryContract;

public final class SearchPageUseCase_Factory implements Factory<SearchPageUseCase> {
  private final Provider<RepositoryContract> repoProvider;

  private SearchPageUseCase_Factory(Provider<RepositoryContract> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchPageUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SearchPageUseCase_Factory create(Provider<RepositoryContract> repoProvider) {
    return new SearchPageUseCase_Factory(repoProvider);
  }

  public static SearchPageUseCase newInstance(RepositoryContract repo) {
    return new SearchPageUseCase(repo);
  }
}
