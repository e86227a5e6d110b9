/*
 * Supplies SearchUseCase instances to Dagger: each get() asks the stored provider for an
 * ArchiveRepositoryContract and hands it to newInstance. The factory keeps no instance, so a new
 * use case is built per call and any sharing of repositories comes from the provider.
 */
package tv.chili.catalog.android.search.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<ArchiveRepositoryContract> repoProvider;

  private SearchUseCase_Factory(Provider<ArchiveRepositoryContract> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<ArchiveRepositoryContract> repoProvider) {
    return new SearchUseCase_Factory(repoProvider);
  }

  public static SearchUseCase newInstance(ArchiveRepositoryContract repo) {
    return new SearchUseCase(repo);
  }
}
