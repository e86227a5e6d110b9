/*
 * Builds SearchUseCase by calling its constructor directly with a RepositoryContract. get()
 * resolves the provider on every call, so each call gives a new instance.
 */
package tv.chili.catalog.android.search;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<RepositoryContract> repoProvider;

  public SearchUseCase_Factory(Provider<RepositoryContract> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<RepositoryContract> repoProvider) {
    return new SearchUseCase_Factory(repoProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static SearchUseCase newInstance(RepositoryContract repo) {
    return new SearchUseCase(repo);
  }
}
